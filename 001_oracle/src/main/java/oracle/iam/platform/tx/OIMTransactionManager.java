package oracle.iam.platform.tx;

import org.springframework.transaction.support.TransactionTemplate;

/**
 * The platform's transaction template (bean txTemplate, one instance per lookup).
 */
public class OIMTransactionManager extends TransactionTemplate {
}
