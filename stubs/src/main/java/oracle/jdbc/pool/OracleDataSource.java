// Stand-in for the vendor's JDBC data source: opens connections through DriverManager at the
// configured URL (any driver) and hands them out as OracleConnection, which is what
// conn.unwrap(OracleConnection.class) then returns; the named parameters of a package procedure are found too.
package oracle.jdbc.pool;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.OracleConnection;

import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * Settings come through Spring's setUrl, setUsername and setPassword. The vendor's data source
 * takes the URL and user through setURL and setUser, which this stub does not have.
 */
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
								(p, m, a) -> invoke(m, ps, a));
					}
					Matcher call = method.getName().equals("prepareCall")
							? Pattern.compile("\\{\\s*call\\s+(\\w+)\\.(\\w+)", Pattern.CASE_INSENSITIVE).matcher((String) args[0]) : null;
					List<String> names = call != null && call.lookingAt() ? packageProcedureParameters(target, call.group(1), call.group(2)) : null;
					if (names != null) {
						// The vendor's driver finds the named parameters of a package procedure, which this one can't look
						// up: they are read from the package's specification and a name is taken by its place there.
						CallableStatement cs = (CallableStatement) invoke(method, target, args);
						return Proxy.newProxyInstance(OracleConnection.class.getClassLoader(), new Class<?>[] { CallableStatement.class },
								(p, m, a) -> {
									int i = a != null && a.length > 0 && a[0] instanceof String ? names.indexOf(((String) a[0]).toLowerCase()) : -1;
									if (i < 0) {
										return invoke(m, cs, a);
									}
									Class<?>[] types = m.getParameterTypes().clone();
									types[0] = int.class;
									Object[] byIndex = a.clone();
									byIndex[0] = i + 1;
									return invoke(CallableStatement.class.getMethod(m.getName(), types), cs, byIndex);
								});
					}
					return invoke(method, target, args);
				});
	}

	/**
	 * @return the parameter names, lower case and in order, of a procedure of a package of the connection's database; null
	 *         when there is no such package procedure
	 */
	private static List<String> packageProcedureParameters(Connection con, String pkg, String procedure) throws SQLException {
		try (PreparedStatement ps = con.prepareStatement("SELECT ROUTINE_DEFINITION FROM information_schema.ROUTINES"
				+ " WHERE ROUTINE_SCHEMA = DATABASE() AND ROUTINE_NAME = ? AND ROUTINE_TYPE = 'PACKAGE'")) {
			ps.setString(1, pkg);
			ResultSet rs = ps.executeQuery();
			Matcher spec = rs.next() ? Pattern.compile("PROCEDURE\\s+" + procedure + "\\s*\\((.*?)\\)\\s*;",
					Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(rs.getString(1)) : null;
			if (spec == null || !spec.find()) {
				return null;
			}
			List<String> names = new ArrayList<String>();
			for (Matcher m = Pattern.compile("(?:^|,)\\s*(\\w+)\\s+(IN|OUT|INOUT)\\b", Pattern.CASE_INSENSITIVE).matcher(spec.group(1)); m.find();) {
				names.add(m.group(1).toLowerCase());
			}
			return names;
		}
	}

	private static Object invoke(Method method, Object target, Object[] args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}
}
