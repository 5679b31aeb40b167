// Stand-in for the vendor's XA data source over its database, which MariaDB stands in for: a thin
// URL "jdbc:oracle:thin:@host:port:db" (or "@//host:port/db") opens the MariaDB database db at
// host:port; any other URL is used as it is.
package oracle.jdbc.xa.client;

import oracle.jdbc.pool.OracleDataSource;

public class OracleXADataSource extends OracleDataSource {

	public void setURL(String url) {
		setUrl(url.replaceFirst("^jdbc:oracle:thin:@(?://)?([^:/]+):(\\d+)[:/](.+)$", "jdbc:mariadb://$1:$2/$3"));
	}
}
