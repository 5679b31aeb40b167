/*
 * Loads reconciliation profiles by name from XML resources through the thread's context class
 * loader. It unmarshals each one with JAXB as ExtendedProfile and caches it in a per-instance
 * concurrent map, so later lookups of the same name skip the read.
 */
package oracle.iam.reconciliation.config.api;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.bind.JAXBContext;

import oracle.iam.reconciliation.config.vo.Profile;
import oracle.iam.reconciliation.exception.ConfigException;
import oracle.iam.reconciliation.impl.config.ExtendedProfile;

/**
 * Reads reconciliation profiles. A profile is the XML document
 * <code>oracle/iam/reconciliation/profiles/&lt;name&gt;.xml</code> on the class path.
 */
public class ProfileManager {

	private static final String PROFILE_PATH = "oracle/iam/reconciliation/profiles/";

	/**
	 * Only profiles that were found are stored, so each lookup of a name with no resource searches
	 * the class path again.
	 */
	private final Map<String, Profile> profiles = new ConcurrentHashMap<String, Profile>();

	/**
	 * @return the named profile, or null when there is none
	 */
	public Profile getProfile(String name) {
		Profile profile = profiles.get(name);
		if (null == profile) {
			// For example, the name "Users" reads "oracle/iam/reconciliation/profiles/Users.xml".
			try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(PROFILE_PATH + name + ".xml")) {
				if (null == in) {
					return null;
				}
				// A new JAXBContext is built for every uncached read.
				profile = (Profile) JAXBContext.newInstance(ExtendedProfile.class).createUnmarshaller().unmarshal(in);
				// Two threads that miss the cache together each read their own copy; the map keeps
				// whichever is put last.
				profiles.put(name, profile);
			} catch (Exception e) {
				// A parse error or a failure while closing the stream is reported as
				// ConfigException, with the original exception as its cause.
				throw new ConfigException("Profile " + name + " cannot be read", e);
			}
		}
		return profile;
	}
}
