// Stand-in for the vendor's JDBC data source: opens connections through DriverManager at the
// configured URL (any driver) and hands them out as OracleConnection, which is what
// conn.unwrap(OracleConnection.class) then returns.
package oracle.jdbc.pool;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

import oracle.jdbc.OracleConnection;

import org.springframework.jdbc.datasource.DriverManagerDataSource;

public class OracleDataSource extends DriverManagerDataSource {

	@Override
	protected Connection getConnectionFromDriverManager(String url, Properties props) throws SQLException {
		Connection target = super.getConnectionFromDriverManager(url, props);
		return (Connection) Proxy.newProxyInstance(OracleConnection.class.getClassLoader(), new Class<?>[] { OracleConnection.class },
				(proxy, method, args) -> {
					if ((method.getName().equals("unwrap") || method.getName().equals("isWrapperFor"))
							&& ((Class<?>) args[0]).isInstance(proxy)) {
						return method.getName().equals("unwrap") ? proxy : Boolean.TRUE;
					}
					if (method.getName().equals("prepareCall") && !((String) args[0]).trim().startsWith("{")) {
						// The vendor's driver also runs plain SQL handed to prepareCall: do so as a prepared statement.
						java.sql.PreparedStatement ps = target.prepareStatement((String) args[0]);
						return Proxy.newProxyInstance(OracleConnection.class.getClassLoader(), new Class<?>[] { java.sql.CallableStatement.class },
								(p, m, a) -> {
									try {
										return m.invoke(ps, a);
									} catch (InvocationTargetException e) {
										throw e.getCause();
									}
								});
					}
					try {
						return method.invoke(target, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
				});
	}
}
