/*
 * Maps orchestration processes and their handler events to rows through JDBC on the platform's
 * operational data source. Every method takes its own connection and closes it before returning,
 * and every SQLException or serialization failure is rethrown as SuperRuntimeException. The create
 * methods return objects whose id is the generated key. The find methods rebuild objects from
 * rows, deserializing the orchestration and action result, and return null when no row has the id.
 * The engine changes the returned objects and writes them back with the update methods.
 */
package oracle.iam.platform.kernel.dao;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Keeps orchestration processes and their events in the tables orchprocess and orchevents of the
 * identity schema; the orchestration and the action result are stored serialized.
 */
public class OrchestrationDao {

    /**
     * The row starts with next_event 0 and status RUNNING, which matches the fresh object's
     * fields. Entity type, entity id and operation are copied into their own columns beside the
     * serialized orchestration.
     */
    public OrchProcess createOrchProcess(Orchestration orchestration) {
        OrchProcess p = new OrchProcess();
        p.orchestration = orchestration;
        p.status = OrchProcess.RUNNING;
        p.id = insert("INSERT INTO orchprocess (entitytype, entityid, operation, status, next_event, orchestration) VALUES (?, ?, ?, ?, 0, ?)",
                orchestration.getTarget().getType(), orchestration.getTarget().getEntityId(), orchestration.getOperation(),
                p.status, bytes(orchestration));
        return p;
    }

    public void updateOrchProcess(OrchProcess p) {
        // Writes back only the fields the engine changes while running. A null action result is
        // stored as a null column and reads back as null.
        update("UPDATE orchprocess SET status = ?, next_event = ?, action_result = ?, error = ? WHERE id = ?", p.status,
                p.nextEvent, bytes(p.actionResult), p.error, p.id);
    }

    public OrchProcess findOrchProcess(long id) {
        try (Connection con = Platform.getOperationalDS().getConnection();
                PreparedStatement ps = con.prepareStatement("SELECT status, next_event, orchestration, action_result, error FROM orchprocess WHERE id = ?")) {
            ps.setLong(1, id);
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                return null;
            }
            OrchProcess p = new OrchProcess();
            p.id = id;
            p.status = rs.getString(1);
            p.nextEvent = rs.getInt(2);
            // Both blobs go through object(), so a class that is missing from the class path or no
            // longer matches the stored bytes makes this throw SuperRuntimeException.
            p.orchestration = (Orchestration) object(rs.getBytes(3));
            p.actionResult = (Serializable) object(rs.getBytes(4));
            p.error = rs.getString(5);
            return p;
        } catch (SQLException e) {
            throw new SuperRuntimeException(e);
        }
    }

    public OrchEvent createOrchEvent(long processId, String name, String stage, String status) {
        OrchEvent e = new OrchEvent();
        e.processId = processId;
        e.name = name;
        e.stage = stage;
        e.status = status;
        e.id = insert("INSERT INTO orchevents (processid, name, stage, status) VALUES (?, ?, ?, ?)", processId, name, stage, status);
        return e;
    }

    public void updateOrchEvent(long eventId, String status) {
        update("UPDATE orchevents SET status = ? WHERE id = ?", status, eventId);
    }

    /**
     * Marks the process's pending events completed.
     */
    public void completePendingEvents(long processId) {
        // The literal statuses equal OrchProcess.COMPLETED and PENDING; events in any other status
        // are left alone.
        update("UPDATE orchevents SET status = 'COMPLETED' WHERE processid = ? AND status = 'PENDING'", processId);
    }

    /**
     * @return the events of the process, in the order they ran
     */
    public List<OrchEvent> findOrchEvents(long processId) {
        List<OrchEvent> events = new ArrayList<OrchEvent>();
        try (Connection con = Platform.getOperationalDS().getConnection();
                PreparedStatement ps = con.prepareStatement("SELECT id FROM orchevents WHERE processid = ? ORDER BY id")) {
            ps.setLong(1, processId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                events.add(findOrchEvent(rs.getLong(1)));
            }
            return events;
        } catch (SQLException e) {
            throw new SuperRuntimeException(e);
        }
    }

    public OrchEvent findOrchEvent(long id) {
        try (Connection con = Platform.getOperationalDS().getConnection();
                PreparedStatement ps = con.prepareStatement("SELECT processid, name, stage, status FROM orchevents WHERE id = ?")) {
            ps.setLong(1, id);
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                return null;
            }
            OrchEvent e = new OrchEvent();
            e.id = id;
            e.processId = rs.getLong(1);
            e.name = rs.getString(2);
            e.stage = rs.getString(3);
            e.status = rs.getString(4);
            return e;
        } catch (SQLException e) {
            throw new SuperRuntimeException(e);
        }
    }

    private static long insert(String sql, Object... args) {
        try (Connection con = Platform.getOperationalDS().getConnection();
                PreparedStatement ps = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            bind(ps, args);
            ps.executeUpdate();
            ResultSet rs = ps.getGeneratedKeys();
            rs.next();
            return rs.getLong(1);
        } catch (SQLException e) {
            throw new SuperRuntimeException(e);
        }
    }

    private static void update(String sql, Object... args) {
        try (Connection con = Platform.getOperationalDS().getConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
            bind(ps, args);
            ps.executeUpdate();
        } catch (SQLException e) {
            throw new SuperRuntimeException(e);
        }
    }

    private static void bind(PreparedStatement ps, Object... args) throws SQLException {
        for (int i = 0; i < args.length; i++) {
            // JDBC parameter indexes start at 1, so args[0] binds the first placeholder.
            ps.setObject(i + 1, args[i]);
        }
    }

    private static byte[] bytes(Object o) {
        // Null passes through as null, so an absent blob is stored as SQL null.
        if (o == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The stream is closed before toByteArray so that its buffered data is flushed into
            // out; reading the array earlier could give truncated bytes. An object that is not
            // Serializable fails here.
            try (ObjectOutputStream oos = new ObjectOutputStream(out)) {
                oos.writeObject(o);
            }
            return out.toByteArray();
        } catch (Exception e) {
            throw new SuperRuntimeException(e);
        }
    }

    private static Object object(byte[] b) {
        if (b == null) {
            return null;
        }
        // Returns whatever object the bytes hold; the callers cast it, so a blob of the wrong type
        // fails with ClassCastException at the call site.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(b))) {
            return in.readObject();
        } catch (Exception e) {
            throw new SuperRuntimeException(e);
        }
    }
}
