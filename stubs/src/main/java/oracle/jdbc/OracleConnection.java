// Stand-in for the vendor's JDBC connection type: a plain java.sql.Connection under the vendor's name.
package oracle.jdbc;

import java.sql.Connection;

public interface OracleConnection extends Connection {
}
