package oracle.iam.BulkloadPostProcessing.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * The users a bulk load created (table oim_blkld_usr) that wait for post-processing: a batch of them
 * is taken by giving it a batch id; the asynchronous task marks them processed.
 */
public class BulkLoadPostProcessDao {

	/**
	 * @param from lowest user key wanted, or null
	 * @param to highest user key wanted, or null
	 * @return up to batchSize keys of loaded users not yet in a batch, in key order
	 */
	public ArrayList<String> getUserKeys(String batchSize, String from, String to) {
		// Takes only users with no batch id. populateBatchID sets it, so later calls skip users
		// already taken.
		StringBuilder sql = new StringBuilder("SELECT usr_key FROM oim_blkld_usr WHERE batch_id IS NULL");
		List<Long> args = new ArrayList<Long>();
		if (from != null) {
			sql.append(" AND usr_key >= ?");
			// Bounds are trimmed and parsed as longs; a non-numeric bound throws before any query
			// runs.
			args.add(Long.valueOf(from.trim()));
		}
		if (to != null) {
			sql.append(" AND usr_key <= ?");
			args.add(Long.valueOf(to.trim()));
		}
		// Ordering before limiting makes each call take the lowest keys not yet in a batch.
		sql.append(" ORDER BY usr_key LIMIT ?");
		args.add(Long.valueOf(batchSize.trim()));
		ArrayList<String> keys = new ArrayList<String>();
		try (Connection con = Platform.getOperationalDS().getConnection(); PreparedStatement ps = con.prepareStatement(sql.toString())) {
			for (int i = 0; i < args.size(); i++) {
				ps.setLong(i + 1, args.get(i));
			}
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					keys.add(rs.getString(1));
				}
			}
		} catch (SQLException e) {
			throw new SuperRuntimeException(e);
		}
		return keys;
	}

	/**
	 * Puts the users in a new batch.
	 *
	 * @return the batch id
	 */
	public String populateBatchID(ArrayList<String> userKeys) {
		try (Connection con = Platform.getOperationalDS().getConnection()) {
			long batchId;
			try (PreparedStatement ps = con.prepareStatement("INSERT INTO oim_blkld_batch (batch_size) VALUES (?)",
					Statement.RETURN_GENERATED_KEYS)) {
				// The batch row records how many users it was given.
				ps.setInt(1, userKeys.size());
				ps.executeUpdate();
				ResultSet rs = ps.getGeneratedKeys();
				// The single generated key is the new batch id.
				rs.next();
				batchId = rs.getLong(1);
			}
			// Each user is updated separately to the new batch id and status Submitted.
			try (PreparedStatement ps = con.prepareStatement("UPDATE oim_blkld_usr SET batch_id = ?, status = 'Submitted' WHERE usr_key = ?")) {
				for (String key : userKeys) {
					ps.setLong(1, batchId);
					ps.setLong(2, Long.parseLong(key));
					ps.executeUpdate();
				}
			}
			return String.valueOf(batchId);
		} catch (SQLException e) {
			throw new SuperRuntimeException(e);
		}
	}

	/**
	 * Records the outcome of post-processing a user.
	 */
	public void setStatus(String userKey, String status) {
		try (Connection con = Platform.getOperationalDS().getConnection();
				PreparedStatement ps = con.prepareStatement("UPDATE oim_blkld_usr SET status = ? WHERE usr_key = ?")) {
			ps.setString(1, status);
			ps.setLong(2, Long.parseLong(userKey));
			ps.executeUpdate();
		} catch (SQLException e) {
			throw new SuperRuntimeException(e);
		}
	}
}
