/*
 * Serves entity and relation reads and writes by sending each call to a data provider chosen by
 * type name. Every public method except the two setters first goes through definitions(). That
 * method unmarshals each configured metadata document once, keeps entity and relation definitions
 * in two maps, and builds one provider per definition in the shared providers map. Calls then
 * check the name, fetch its provider and ask it for a capability such as Searchable or Listable.
 * setDocuments and setRepositories must run before that first call, because later changes are
 * never read.
 */
package oracle.iam.platform.entitymgr.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Unmarshaller;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.NoSuchEntityException;
import oracle.iam.platform.entitymgr.jaxb.AttributeDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.AttributeMapDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.EntityDefinitionType;
import oracle.iam.platform.entitymgr.jaxb.ObjectFactory;
import oracle.iam.platform.entitymgr.jaxb.ProviderInstanceType;
import oracle.iam.platform.entitymgr.jaxb.RelationDefinitionType;
import oracle.iam.platform.entitymgr.provider.db.DBDataProvider;
import oracle.iam.platform.entitymgr.spi.entity.DataProvider;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.spi.entity.Searchable.SortOrder;
import oracle.iam.platform.entitymgr.spi.relation.Listable;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.EntityDefinition;
import oracle.iam.platform.entitymgr.vo.EntityMetadata;
import oracle.iam.platform.entitymgr.vo.Relation;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSSession;
import oracle.mds.core.SessionOptions;

/**
 * The entity manager. On first use it reads the entity and relation definitions, documents of the
 * metadata store (bean mdsInstance), and sets up one data provider for each, on the repository the
 * definition names. An entity's id is its attribute named by provider parameter
 * <code>idattribute</code>.
 */
public class EntityManagerImpl implements EntityManager {

	/**
	 * Read only inside definitions(), in list order. Each document's provider is initialized
	 * knowing only the providers built from earlier documents, so the order of this list matters.
	 */
	private List<String> documents = new ArrayList<String>();
	/**
	 * Keyed by repository name, so a later repository with the same name replaces an earlier one.
	 * It is looked up only while providers are built, by each provider instance's repository
	 * attribute.
	 */
	private Map<String, Repository> repositories = new HashMap<String, Repository>();

	/**
	 * Null until definitions() succeeds; a non-null value is what marks the definitions as loaded.
	 */
	private Map<String, EntityDefinitionType> entities;
	private Map<String, RelationDefinitionType> relations;
	/**
	 * Entity names and relation names share these keys. An entity and a relation with the same
	 * name therefore share one slot, and the provider from the later document wins.
	 */
	private final Map<String, DataProvider> providers = new HashMap<String, DataProvider>();

	/**
	 * @param documents the names of the definition documents in the metadata store
	 */
	public void setDocuments(List<String> documents) {
		this.documents = documents;
	}

	public void setRepositories(List<Repository> repositories) {
		for (Repository r : repositories) {
			this.repositories.put(r.getName(), r);
		}
	}

	/**
	 * Only table-backed providers can create. The returned id is read from the created values
	 * under idattribute, which holds the generated key when the insert returned one and otherwise
	 * the value the caller passed.
	 */
	public Entity createEntity(String entityType, HashMap<String, Object> attributes) throws Exception {
		DataProvider provider = provider(entityType);
		if (!(provider instanceof DBDataProvider)) {
			throw new UnsupportedOperationException("Entities " + entityType + " cannot be created");
		}
		HashMap<String, Object> created = ((DBDataProvider) provider).create(attributes);
		return new Entity((String) created.get(idAttribute(entityType)), created);
	}

	/**
	 * Collects all declared attribute names and, separately, those marked mls. A definition
	 * without entity-attributes gives two empty sets.
	 */
	public EntityDefinition getEntityDefinition(String entityType) throws NoSuchEntityException {
		EntityDefinitionType def = entity(entityType);
		Set<String> all = new HashSet<String>();
		Set<String> mls = new HashSet<String>();
		if (def.entityAttributes != null) {
			for (AttributeDefinitionType a : def.entityAttributes.attribute) {
				all.add(a.name);
				if (a.mls) {
					mls.add(a.name);
				}
			}
		}
		return new EntityDefinition(entityType, all, mls);
	}

	public EntityMetadata getEntityMetadata(String entityType) throws NoSuchEntityException {
		EntityDefinitionType def = entity(entityType);
		return new EntityMetadata(entityType, attributeMap(def), parameters(def.providerInstance));
	}

	public Object getEntityCapability(String entityType, Class<?> capability) throws Exception {
		return capability(provider(entityType), capability);
	}

	public Object getRelationCapability(String relationName, Class<?> capability) throws Exception {
		// Called for its check: it triggers loading and throws NoSuchEntityException for an
		// unknown name before providers.get can return null.
		relation(relationName);
		return capability(providers.get(relationName), capability);
	}

	public List<Entity> findEntities(String entityType, SearchCriteria criteria, Set<String> attributes, long startRow,
			long endRow, String orderBy, SortOrder sortOrder) throws Exception {
		String id = idAttribute(entityType);
		// Copies the requested names and adds the id attribute so every result can carry its id.
		// The caller's set is left unchanged, and it must not be null.
		Set<String> names = new HashSet<String>(attributes);
		names.add(id);
		Searchable s = (Searchable) getEntityCapability(entityType, Searchable.class);
		List<Entity> found = new ArrayList<Entity>();
		for (DataProviderResult r : s.search(criteria, names, startRow, endRow, orderBy, sortOrder, null).getResultSet()) {
			HashMap<String, Object> values = ((DataProviderLookupResult) r).getResult();
			// String.valueOf turns a missing id value into the text null rather than a null id.
			found.add(new Entity(String.valueOf(values.get(id)), values));
		}
		return found;
	}

	public Entity findEntity(String entityType, String id, Set<String> attributes) throws Exception {
		// Equality on the id attribute, rows 1 to 1, no ordering: at most one entity, and null
		// when none matches.
		List<Entity> found = findEntities(entityType, new SearchCriteria(idAttribute(entityType), id,
				SearchCriteria.Operator.EQUAL), attributes, 1, 1, null, null);
		return found.isEmpty() ? null : found.get(0);
	}

	public List<Relation> findRelation(Entity entity, String relationName, SearchCriteria criteria, long startRow,
			long endRow, String orderBy, SortOrder sortOrder) throws Exception {
		RelationDefinitionType def = relation(relationName);
		Listable listable = (Listable) getRelationCapability(relationName, Listable.class);
		List<Relation> found = new ArrayList<Relation>();
		// Counts related ids from 1 across all pages. For example, with 230 related ids, startRow
		// 101 and endRow 150, the second page of 100 supplies rows 101 to 150, and the first and
		// third pages add nothing.
		long row = 0;
		do {
			// Pages of 100 ids are pulled until the provider reports none left. The do-while makes
			// the first list call, which a cursor-based provider needs before hasNext can be true.
			// Pages past endRow are still read, so the provider's cursor for this id ends empty.
			for (String other : listable.list(entity.getID(), 100, null).getRelationList()) {
				if (++row >= startRow && row <= endRow) {
					Map<String, Object> participants = new HashMap<String, Object>();
					// The given entity takes the first participant role, and each related id takes
					// the second as an entity with no attributes. The definition needs at least
					// two participants.
					participants.put(def.participant.get(0).name, entity);
					participants.put(def.participant.get(1).name, new Entity(other, new HashMap<String, Object>()));
					found.add(new Relation(relationName, participants));
				}
			}
		} while (listable.hasNext());
		return found;
	}

	private static Object capability(DataProvider provider, Class<?> capability) {
		// Throws instead of returning null, so callers can cast the result directly.
		if (!provider.isCapable(capability)) {
			throw new UnsupportedOperationException(provider.getClass().getName() + " is not " + capability.getName());
		}
		return provider.getCapability(capability);
	}

	private String idAttribute(String entityType) throws NoSuchEntityException {
		// First value of the entity's idattribute parameter; the entity definition must set it.
		return parameters(entity(entityType).providerInstance).get("idattribute").get(0);
	}

	private DataProvider provider(String entityType) throws NoSuchEntityException {
		// Called to check the name and trigger loading before the map lookup.
		entity(entityType);
		return providers.get(entityType);
	}

	private EntityDefinitionType entity(String name) throws NoSuchEntityException {
		EntityDefinitionType def = definitions().entities.get(name);
		if (def == null) {
			throw new NoSuchEntityException(name);
		}
		return def;
	}

	private RelationDefinitionType relation(String name) throws NoSuchEntityException {
		RelationDefinitionType def = definitions().relations.get(name);
		if (def == null) {
			throw new NoSuchEntityException(name);
		}
		return def;
	}

	/**
	 * Reads the definitions and sets up their providers, once.
	 */
	private synchronized EntityManagerImpl definitions() {
		// The method is synchronized and checks entities, so concurrent first calls still read the
		// documents only once.
		if (entities == null) {
			// Definitions go into local maps and are published only after every document loads. A
			// failure therefore leaves entities null, and the next call retries from the start.
			Map<String, EntityDefinitionType> es = new HashMap<String, EntityDefinitionType>();
			Map<String, RelationDefinitionType> rs = new HashMap<String, RelationDefinitionType>();
			try {
				Unmarshaller u = JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller();
				MDSSession session = Platform.getMDSInstance().createSession(
						new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null);
				for (String name : documents) {
					// Each document must unmarshal to an entity or a relation definition. Anything
					// else fails the cast below, which the catch turns into IllegalStateException.
					Object def = ((JAXBElement<?>) u.unmarshal(session.getMetadataObject(name).getDocument())).getValue();
					if (def instanceof EntityDefinitionType) {
						EntityDefinitionType e = (EntityDefinitionType) def;
						es.put(e.name, e);
						providers.put(e.name, newProvider(e.providerInstance, attributeMap(e)));
					} else {
						RelationDefinitionType r = (RelationDefinitionType) def;
						rs.put(r.name, r);
						// Relations get an empty attribute map, so field() passes their names
						// through unchanged.
						providers.put(r.name, newProvider(r.providerInstance, new HashMap<String, String>()));
					}
				}
			} catch (Exception e) {
				// Providers were put into the shared map during the loop, so they are removed to
				// keep a failed load from leaving a partial set behind.
				providers.clear();
				throw new IllegalStateException("Entity definitions cannot be read: " + e, e);
			}
			entities = es;
			relations = rs;
		}
		// Returns this so callers can read entities or relations right after loading.
		return this;
	}

	private DataProvider newProvider(ProviderInstanceType p, Map<String, String> attributeMap) throws Exception {
		// The class is loaded by name and needs a no-argument constructor that this class is
		// allowed to call.
		DataProvider provider = (DataProvider) Class.forName(p.className).getDeclaredConstructor().newInstance();
		HashMap<String, Object> initParams = new HashMap<String, Object>();
		initParams.put(AbstractDataProvider.ATTRIBUTE_MAP, attributeMap);
		// Parameters are passed as name to value-list entries, the shape
		// AbstractDataProvider.param reads. The repository is null when none has the named one.
		// The provider gets a copy of the providers built so far.
		provider.initialize(repositories.get(p.repository), new HashMap<String, Object>(parameters(p)), initParams,
				new HashMap<String, DataProvider>(providers));
		return provider;
	}

	/**
	 * Maps entity attribute to target field. A repeated entity attribute keeps its last mapping,
	 * and a definition without attribute-maps gives an empty map.
	 */
	private static Map<String, String> attributeMap(EntityDefinitionType def) {
		Map<String, String> map = new HashMap<String, String>();
		if (def.attributeMaps != null) {
			for (AttributeMapDefinitionType m : def.attributeMaps.attributeMap) {
				map.put(m.entityAttribute, m.targetField);
			}
		}
		return map;
	}

	/**
	 * A repeated parameter name keeps the values of its last occurrence; no parameters element
	 * gives an empty map.
	 */
	private static Map<String, List<String>> parameters(ProviderInstanceType p) {
		Map<String, List<String>> params = new HashMap<String, List<String>>();
		if (p.parameters != null) {
			for (ProviderInstanceType.Parameters.Parameter param : p.parameters.parameter) {
				params.put(param.name, param.value);
			}
		}
		return params;
	}
}
