/*
 * Singleton JDBC store over the operational data source. Each public method opens its own
 * connection from getOPDbConnection and closes it when done, so no connection spans two calls.
 * createRequest writes the request row, then a row for each beneficiary and each target entity,
 * then the attribute rows, and copies the generated keys back into the value objects; getRequest
 * rebuilds the same shape. update changes the single status and error columns, and search turns
 * criteria into an AND of equality or inequality tests on mapped columns.
 */
package oracle.iam.request.repository;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.platform.Platform;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;
import oracle.iam.request.vo.RequestConstants;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityType;
import oracle.iam.request.vo.RequestSearchCriteria;

/**
 * Keeps requests in the identity schema: request, request_beneficiary, request_entities and
 * request_entity_data. A request's id is its key.
 */
public final class RequestRepository {

    private static final RequestRepository INSTANCE = new RequestRepository();

    /**
     * Maps search attribute names to columns, with REQUEST_KEY and REQUEST_ID both mapped to
     * request_key. An attribute not listed here makes search throw SQLException.
     */
    private static final Map<String, String> COLUMNS = new HashMap<String, String>();
    static {
        COLUMNS.put(RequestConstants.REQUEST_KEY, "request_key");
        COLUMNS.put(RequestConstants.REQUEST_ID, "request_key");
        COLUMNS.put(RequestConstants.REQUEST_STATUS, "request_status");
        COLUMNS.put(RequestConstants.REQUEST_MODEL_NAME, "request_model_name");
        COLUMNS.put(RequestConstants.REQUESTER_KEY, "requester_key");
    }

    private RequestRepository() {
    }

    public static RequestRepository getInstance() {
        return INSTANCE;
    }

    public static Connection getOPDbConnection() throws SQLException {
        return Platform.getOperationalDS().getConnection();
    }

    /**
     * Saves a new request with the given status; sets its id and its entities' ids.
     */
    public String createRequest(Request request, String status) throws SQLException {
        // Order matters: the beneficiary and entity rows need the request row's generated key, and
        // writeData needs each entity's generated id.
        try (Connection con = getOPDbConnection()) {
            PreparedStatement ps = con.prepareStatement("INSERT INTO request (request_model_name, requester_key, request_status) VALUES (?, ?, ?)",
                    Statement.RETURN_GENERATED_KEYS);
            ps.setString(1, request.getRequestModelName());
            ps.setString(2, request.getRequesterKey());
            ps.setString(3, status);
            long key = insert(ps);
            // The id is written back into the caller's Request, so submitRequest sees it without
            // reading the row again.
            request.setRequestID(String.valueOf(key));
            request.setRequestStatus(status);
            for (Beneficiary b : request.getBeneficiaries()) {
                ps = con.prepareStatement("INSERT INTO request_beneficiary (request_key, beneficiary_key) VALUES (?, ?)");
                ps.setLong(1, key);
                ps.setString(2, b.getBeneficiaryKey());
                ps.executeUpdate();
            }
            for (RequestEntity e : request.getTargetEntities()) {
                ps = con.prepareStatement("INSERT INTO request_entities (request_key, beneficiary_key, entity_type, entity_subtype, entity_key)"
                        + " VALUES (?, ?, ?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
                ps.setLong(1, key);
                // Finds the entity's beneficiary by scanning the beneficiaries' entity lists. An
                // entity listed under no beneficiary is saved with a null beneficiary_key, and
                // getRequest reads it back as a request-level target.
                ps.setString(2, beneficiaryOf(request, e));
                ps.setString(3, e.getRequestEntityType().name());
                ps.setString(4, e.getEntitySubType());
                ps.setString(5, e.getEntityKey());
                // The generated request_entity_key becomes the entity id, which writeData and
                // later updateEntityData use as the key of the attribute rows.
                e.setId(insert(ps));
            }
            writeData(con, request.getTargetEntities());
            return request.getRequestID();
        }
    }

    private static String beneficiaryOf(Request request, RequestEntity entity) {
        for (Beneficiary b : request.getBeneficiaries()) {
            if (b.getTargetEntities().contains(entity)) {
                return b.getBeneficiaryKey();
            }
        }
        return null;
    }

    private static long insert(PreparedStatement ps) throws SQLException {
        ps.executeUpdate();
        // Reads only the first generated key column, so the statement must have been prepared with
        // RETURN_GENERATED_KEYS.
        ResultSet rs = ps.getGeneratedKeys();
        rs.next();
        return rs.getLong(1);
    }

    /**
     * @return the request, or null when there is none with the key
     */
    public Request getRequest(long requestKey) throws SQLException {
        try (Connection con = getOPDbConnection()) {
            PreparedStatement ps = con.prepareStatement("SELECT request_model_name, requester_key, request_status, request_error FROM request WHERE request_key = ?");
            ps.setLong(1, requestKey);
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                return null;
            }
            Request request = new Request(String.valueOf(requestKey), rs.getString(1), rs.getString(2));
            request.setRequestStatus(rs.getString(3));
            request.setReasonForFailure(rs.getString(4));
            Map<String, Beneficiary> beneficiaries = new HashMap<String, Beneficiary>();
            ps = con.prepareStatement("SELECT request_entity_key, beneficiary_key, entity_type, entity_subtype, entity_key FROM request_entities"
                    + " WHERE request_key = ? ORDER BY request_entity_key");
            ps.setLong(1, requestKey);
            rs = ps.executeQuery();
            while (rs.next()) {
                // entity_type must hold the name of a RequestEntityType constant, as createRequest
                // writes it, or valueOf throws IllegalArgumentException.
                RequestBeneficiaryEntity e = new RequestBeneficiaryEntity(RequestEntityType.valueOf(rs.getString(3)), rs.getString(4), rs.getString(5));
                e.setId(rs.getLong(1));
                String b = rs.getString(2);
                // Entities with a null beneficiary_key go straight onto the request. The rest are
                // grouped under one Beneficiary per key, which computeIfAbsent creates the first
                // time the key appears; rows with keys "7", "7" and "9" give two beneficiaries.
                if (b == null) {
                    request.getTargetEntities().add(e);
                } else {
                    request.addTargetEntity(beneficiaries.computeIfAbsent(b, Beneficiary::new), e);
                }
                // Runs one query per entity, loading its attributes in attr_name order. Values
                // always come back as strings, since writeData stores String.valueOf of each
                // value.
                PreparedStatement data = con.prepareStatement("SELECT attr_name, attr_value FROM request_entity_data WHERE request_entity_key = ? ORDER BY attr_name");
                data.setLong(1, e.getId());
                ResultSet drs = data.executeQuery();
                while (drs.next()) {
                    e.getEntityData().add(new RequestBeneficiaryEntityAttribute(drs.getString(1), drs.getString(2)));
                }
            }
            return request;
        }
    }

    /**
     * @return the request as it is now in the store (a copy the caller may change)
     */
    public Request getRequestCloneWithTxn(String requestId) throws SQLException {
        // Reloads from the store on each call, building new objects rather than reusing earlier
        // results; a non-numeric id throws NumberFormatException.
        return getRequest(Long.parseLong(requestId));
    }

    /**
     * Replaces the stored data of the entities (of the request) by theirs.
     */
    public void updateEntityData(String requestId, List<RequestEntity> entities) throws SQLException {
        try (Connection con = getOPDbConnection()) {
            // Rows are picked by each entity's id, so the entities must carry ids that
            // createRequest assigned or getRequest read.
            writeData(con, entities);
        }
    }

    private static void writeData(Connection con, List<RequestEntity> entities) throws SQLException {
        for (RequestEntity e : entities) {
            // Deleting and then inserting leaves the stored attributes exactly matching the
            // entity's current list, so an entity with an empty list ends with no attribute rows.
            PreparedStatement ps = con.prepareStatement("DELETE FROM request_entity_data WHERE request_entity_key = ?");
            ps.setLong(1, e.getId());
            ps.executeUpdate();
            for (RequestBeneficiaryEntityAttribute a : e.getEntityData()) {
                ps = con.prepareStatement("INSERT INTO request_entity_data (request_entity_key, attr_name, attr_value) VALUES (?, ?, ?)");
                ps.setLong(1, e.getId());
                ps.setString(2, a.getName());
                // Values are stored as text: an Integer 5 becomes "5", and null stays SQL NULL.
                ps.setString(3, a.getValue() == null ? null : String.valueOf(a.getValue()));
                ps.executeUpdate();
            }
        }
    }

    public void updateStatus(String requestId, String status) throws SQLException {
        update("UPDATE request SET request_status = ? WHERE request_key = ?", status, requestId);
    }

    public void updateError(String requestId, String error) throws SQLException {
        update("UPDATE request SET request_error = ? WHERE request_key = ?", error, requestId);
    }

    private static void update(String sql, String value, String requestId) throws SQLException {
        try (Connection con = getOPDbConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, value);
            // The id must be numeric or Long.parseLong throws NumberFormatException. Updating an
            // id that has no row changes nothing and raises no error.
            ps.setLong(2, Long.parseLong(requestId));
            ps.executeUpdate();
        }
    }

    /**
     * @return the requests that meet all the criteria's conditions, oldest first
     */
    public List<Request> search(RequestSearchCriteria criteria) throws SQLException {
        // The "1 = 1" base lets every condition be appended with AND; with null criteria or no
        // expressions, every request matches.
        StringBuilder sql = new StringBuilder("SELECT request_key FROM request WHERE 1 = 1");
        List<Object> args = new ArrayList<Object>();
        if (criteria != null) {
            for (RequestSearchCriteria.Expression e : criteria.getExpressions()) {
                String column = COLUMNS.get(e.attribute);
                if (column == null) {
                    throw new SQLException("Unknown request attribute " + e.attribute);
                }
                // EQUAL gives " = ?" and any other operator gives " <> ?"; for example, status
                // EQUAL "Request Failed" appends " AND request_status = ?".
                sql.append(" AND ").append(column).append(e.operator == RequestSearchCriteria.Operator.EQUAL ? " = ?" : " <> ?");
                // Values are bound as strings; a null value is bound as SQL NULL, and neither =
                // NULL nor <> NULL matches any row.
                args.add(e.value == null ? null : String.valueOf(e.value));
            }
        }
        List<Long> keys = new ArrayList<Long>();
        // All keys are collected and this connection is closed before getRequest loads each
        // request on its own connection, one load per key.
        try (Connection con = getOPDbConnection(); PreparedStatement ps = con.prepareStatement(sql.append(" ORDER BY request_key").toString())) {
            for (int i = 0; i < args.size(); i++) {
                ps.setObject(i + 1, args.get(i));
            }
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                keys.add(rs.getLong(1));
            }
        }
        List<Request> found = new ArrayList<Request>();
        for (Long key : keys) {
            found.add(getRequest(key));
        }
        return found;
    }
}
