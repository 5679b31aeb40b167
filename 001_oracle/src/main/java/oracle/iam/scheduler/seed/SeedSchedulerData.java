package oracle.iam.scheduler.seed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.sql.DataSource;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Seeds scheduler jobs into the jobs of the identity schema (tables job and job_param) from a jobs
 * file and deletes jobs by name:
 * <pre>
 * &lt;scheduledJobs&gt;
 *   &lt;job&gt;&lt;name&gt;...&lt;/name&gt;&lt;taskClass&gt;...&lt;/taskClass&gt;
 *     &lt;parameter name="..." type="String|Long|Integer|Boolean"&gt;value&lt;/parameter&gt;...
 *   &lt;/job&gt;...
 * &lt;/scheduledJobs&gt;
 * </pre>
 */
public class SeedSchedulerData {

	/**
	 * @param dataSourceClass a DataSource class with setURL(String)
	 * @param logDirectory where SeedSchedulerData.log tells what was seeded, kept and deleted
	 * @param upgradeMode "ON": jobs and attributes that exist keep their values (an upgrade keeps
	 *        the customer's settings); else seeded jobs are written anew
	 * @param jobsToDelete names of the jobs to delete, or null
	 */
	public static void loadSchedulerData(String user, String password, String dataSourceClass, String url,
			String jobsFile, String logDirectory, String upgradeMode, String[] jobsToDelete) throws Exception {
		// The class must have a public no-argument constructor and a public setURL(String); both
		// are found by reflection, so a missing one fails with an exception here.
		DataSource ds = (DataSource) Class.forName(dataSourceClass).getDeclaredConstructor().newInstance();
		ds.getClass().getMethod("setURL", String.class).invoke(ds, url);
		boolean keep = "ON".equalsIgnoreCase(upgradeMode);
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		// Any DOCTYPE in the jobs file makes parsing fail, so a jobs file must not declare a DTD.
		dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		NodeList jobs = dbf.newDocumentBuilder().parse(new File(jobsFile)).getElementsByTagName("job");
		// Created first so the FileWriter below does not fail on a missing directory.
		new File(logDirectory).mkdirs();
		try (Connection con = ds.getConnection(user, password);
				PrintWriter log = new PrintWriter(new FileWriter(new File(logDirectory, "SeedSchedulerData.log"), true))) {
			// Nothing is committed until the end, so a failure on any job leaves the whole run
			// uncommitted.
			con.setAutoCommit(false);
			// INSERT IGNORE leaves an existing row untouched and reports 0 rows, which the log
			// reports as "Kept". REPLACE overwrites and always reports rows, so every job is
			// logged as "Seeded".
			String insert = keep ? "INSERT IGNORE INTO " : "REPLACE INTO ";
			for (int i = 0; i < jobs.getLength(); i++) {
				Element job = (Element) jobs.item(i);
				String name = text(job, "name");
				int added = update(con, insert + "job (job_name, job_class) VALUES (?, ?)", name, text(job, "taskClass"));
				// Drops every stored parameter of the job so parameters no longer in the file do
				// not linger.
				if (!keep)
					update(con, "DELETE FROM job_param WHERE job_name = ?", name);
				NodeList params = job.getElementsByTagName("parameter");
				for (int j = 0; j < params.getLength(); j++) {
					Element p = (Element) params.item(j);
					// An absent type attribute reads as empty, and then defaults to String.
					String type = p.getAttribute("type").isEmpty() ? "String" : p.getAttribute("type");
					update(con, insert + "job_param (job_name, param_name, param_type, param_value) VALUES (?, ?, ?, ?)",
							name, p.getAttribute("name"), type, p.getTextContent().trim());
				}
				log.println((added > 0 ? "Seeded job " : "Kept job ") + name);
			}
			for (String name : jobsToDelete == null ? new String[0] : jobsToDelete) {
				// Parameters go first so no job_param row is left for a deleted job.
				update(con, "DELETE FROM job_param WHERE job_name = ?", name);
				log.println((update(con, "DELETE FROM job WHERE job_name = ?", name) > 0 ? "Deleted job " : "No job ")
						+ name);
			}
			con.commit();
		}
	}

	/**
	 * Takes the first descendant of that name at any depth, trimmed. Returns null when there is
	 * none.
	 */
	private static String text(Element e, String child) {
		NodeList n = e.getElementsByTagName(child);
		return n.getLength() == 0 ? null : n.item(0).getTextContent().trim();
	}

	/**
	 * Binds every value as a string to placeholders 1..n in order and returns the affected row
	 * count.
	 */
	private static int update(Connection con, String sql, String... values) throws Exception {
		try (PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				ps.setString(i + 1, values[i]);
			return ps.executeUpdate();
		}
	}
}
