/*
 * Declares the kernel's access to stored entities: finding one by type and id, creating, modifying
 * with named parameters and deleting objects, and reaching the EclipseLink session.
 */
package oracle.iam.platform.kernel.impl;

import java.util.HashMap;

import org.eclipse.persistence.sessions.Session;

/**
 * Finds and writes the kernel's persistent objects.
 */
public interface OrmManager {

    Object findEntity(String type, String entityId) throws Exception;

    void createObj(Object obj);

    void modifyObj(Object obj, HashMap<String, Object> params) throws Exception;

    void deleteObj(Object obj);

    Session getSession();
}
