/*
 * Reads and deletes entity publication rows with plain JDBC on the operational data source. Each
 * call opens its own connection, and any SQLException is wrapped in SuperRuntimeException.
 */
package oracle.iam.platformservice.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.PolicyConstants.Resources;
import oracle.iam.platform.authopss.vo.EntityPublication;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platformservice.api.EntityPublicationService;

/**
 * Entity publications as rows of the identity schema (table entity_publication).
 */
public class EntityPublicationServiceImpl implements EntityPublicationService {

	public List<EntityPublication> listEntityPublications(Resources entityType, String entityId, SearchCriteria criteria) {
		List<EntityPublication> list = new ArrayList<EntityPublication>();
		try (Connection con = Platform.getOperationalDS().getConnection();
				PreparedStatement ps = con.prepareStatement("SELECT entity_pub_key, act_key, hierarchical_scope FROM entity_publication"
						+ " WHERE entity_type = ? AND entity_id = ? ORDER BY entity_pub_key")) {
			// entityType must not be null, because its id is what the entity_type column is
			// compared with.
			ps.setString(1, entityType.getId());
			ps.setString(2, entityId);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				EntityPublication p = new EntityPublication();
				p.setEntityPublicationId(rs.getLong(1));
				p.setScopeId(rs.getLong(2));
				// Only 1 counts as hierarchical. 0, any other value, and SQL NULL (which getInt
				// reads as 0) give false.
				p.setHierarchicalScope(rs.getInt(3) == 1);
				// Type and id are not selected. They are copied from the arguments, since every
				// returned row matched them.
				p.setEntityId(entityId);
				p.setEntityType(entityType);
				list.add(p);
			}
		} catch (SQLException e) {
			throw new SuperRuntimeException(e);
		}
		return list;
	}

	public void removeEntityPublications(List<EntityPublication> publications) {
		try (Connection con = Platform.getOperationalDS().getConnection();
				PreparedStatement ps = con.prepareStatement("DELETE FROM entity_publication WHERE entity_pub_key = ?")) {
			// One statement is reused with a new key for each publication. An empty list issues no
			// delete, and this method issues no rollback for rows deleted before a failing one.
			for (EntityPublication p : publications) {
				ps.setLong(1, p.getEntityPublicationId());
				ps.executeUpdate();
			}
		} catch (SQLException e) {
			throw new SuperRuntimeException(e);
		}
	}
}
