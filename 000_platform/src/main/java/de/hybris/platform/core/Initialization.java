package de.hybris.platform.core;

import de.hybris.platform.core.initialization.SystemSetup;
import de.hybris.platform.jalo.CoreBasicDataCreator;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.extension.ExtensionManager;
import de.hybris.platform.persistence.AbstractTypeInitializer;
import de.hybris.platform.persistence.NotifyManagerEJB;
import de.hybris.platform.persistence.extension.ExtensionEJB;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.JspContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.util.ClassUtils;


/**
 * Initializes the current tenant's database: drops the tables of its extensions' deployments and creates them anew,
 * creates the type system through the extensions' type initializers in the four phases of {@link NotifyManagerEJB}
 * (remove objects, create types, modify types, create objects), then the data that the platform can't work without,
 * and the data of the extensions (see {@link #createExtensionData(Map, SystemSetup.Process)}). The update of a running
 * system ({@link #updateSystem()}) runs the same with <code>force.clean=false</code>: the type initializers keep the
 * tables and their data, add the types, attributes, tables and columns that are new and change the columns whose
 * type changed; then the system setups of the update run.
 */
public final class Initialization
{
	private static final Logger LOG = Logger.getLogger(Initialization.class.getName());

	/**
	 * The setting that asks the initialization for the project data of the extensions too.
	 */
	public static final String PROJECT_DATA = "initialization.projectdata";

	/**
	 * The setting that asks a start on a database that holds a type system for its update.
	 */
	public static final String UPDATE = "initialization.update";

	private static final String CORE = "core";

	private static final Set<Tenant> INITIALIZING = ConcurrentHashMap.newKeySet();

	private Initialization()
	{
		// static access only
	}

	/**
	 * Updates the current tenant's running system, its data kept (parameters <code>force.clean=false</code>,
	 * <code>initmethod=update</code>).
	 */
	public static void updateSystem()
	{
		final Map<String, String> params = new HashMap<>();
		params.put("force.clean", "false");
		params.put("initmethod", "update");
		initializeSystem(params);
	}

	/**
	 * @param params
	 *           the initialization parameters (<code>force.clean</code>, <code>move.properties</code>); the map must be
	 *           changeable
	 */
	public static void initializeSystem(final Map params)
	{
		final long start = System.currentTimeMillis();
		final Tenant tenant = Registry.getCurrentTenant();
		final boolean update = !AbstractTypeInitializer.forceClean(params);
		LOG.info((update ? "updating" : "initializing") + " the type system of tenant " + tenant.getTenantID());
		INITIALIZING.add(tenant);
		try
		{
			AbstractTypeInitializer.startInitialization();
			try
			{
				final NotifyManagerEJB manager = new NotifyManagerEJB();
				manager.initializeRemoveObjects(params);
				manager.initializeCreateTypes(params);
				manager.initializeModifyTypes(params);
				manager.initializeCreateObjects(params);
			}
			finally
			{
				AbstractTypeInitializer.finishInitialization();
			}
			try
			{
				new CoreBasicDataCreator().createEssentialData(params, new JspContext());
			}
			catch (final JaloBusinessException e)
			{
				throw new JaloSystemException(e, "cannot create the core's essential data", 0);
			}
			createExtensionData(params, update ? SystemSetup.Process.UPDATE : SystemSetup.Process.INIT);
			notifyInitializationEnd(tenant, params);
		}
		finally
		{
			INITIALIZING.remove(tenant);
		}
		final int types = tenant.getSystemEJB().getTypeManager().getAllItemTypes().size();
		LOG.info((update ? "update ended with " : "initialization created ") + types + " composed types in "
				+ (System.currentTimeMillis() - start) + " ms");
	}

	/**
	 * @return whether the type system of the tenant is being initialized now
	 */
	public static boolean isTenantInitializing(final Tenant tenant)
	{
		return INITIALIZING.contains(tenant);
	}

	/**
	 * @return whether the type system of the current tenant is being initialized now
	 */
	public static boolean isCurrentTenantInitializing()
	{
		return isTenantInitializing(Registry.getCurrentTenant());
	}

	/**
	 * Tells every extension manager of the tenant that the initialization has created its types and data.
	 */
	private static void notifyInitializationEnd(final Tenant tenant, final Map params)
	{
		final JspContext jspc = new JspContext();
		for (final Extension manager : tenant.getJaloConnection().getExtensionManager().getExtensions())
		{
			try
			{
				manager.notifyInitializationEnd(params, jspc);
			}
			catch (final RuntimeException e)
			{
				throw e;
			}
			catch (final Exception e)
			{
				throw new JaloSystemException(e, "extension " + manager.getName() + " failed after the initialization", 0);
			}
		}
	}

	/**
	 * Creates the data of the extensions whose types the initialization created, core first, then each after those it
	 * requires: for each, the essential data (its manager's <code>createEssentialData</code>, then the
	 * {@link SystemSetup} methods of the application context's beans for the extension, of type ESSENTIAL or ALL); then,
	 * if the setting {@value #PROJECT_DATA} is true, the project data of each the same way (<code>createProjectData</code>,
	 * the methods of type PROJECT). Only methods of the given process or ALL run; of the patches, the required ones.
	 */
	private static void createExtensionData(final Map params, final SystemSetup.Process process)
	{
		final Tenant tenant = Registry.getCurrentTenant();
		final List<String> extensions = new ArrayList<>();
		extensions.add(CORE);
		for (final ExtensionEJB extension : tenant.getSystemEJB().getExtensionManager().getExtensions())
		{
			extensions.add(extension.getName());
		}
		final List<SetupMethod> setupMethods = findSetupMethods(tenant.getApplicationContext(), process);
		final ExtensionManager managers = tenant.getJaloConnection().getExtensionManager();
		final JspContext jspc = new JspContext();
		for (final String extension : extensions)
		{
			final Extension manager = findManager(managers, extension);
			if (manager != null)
			{
				createData(manager, params, jspc, false);
			}
			runSetupMethods(setupMethods, extension, SystemSetup.Type.ESSENTIAL);
		}
		if (Config.getBoolean(PROJECT_DATA, false))
		{
			for (final String extension : extensions)
			{
				final Extension manager = findManager(managers, extension);
				if (manager != null)
				{
					createData(manager, params, jspc, true);
				}
				runSetupMethods(setupMethods, extension, SystemSetup.Type.PROJECT);
			}
		}
	}

	private static void createData(final Extension manager, final Map params, final JspContext jspc, final boolean project)
	{
		try
		{
			if (project)
			{
				manager.createProjectData(params, jspc);
			}
			else
			{
				manager.createEssentialData(params, jspc);
			}
		}
		catch (final RuntimeException e)
		{
			throw e;
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot create the " + (project ? "project" : "essential") + " data of "
					+ manager.getName(), 0);
		}
	}

	private static Extension findManager(final ExtensionManager managers, final String extension)
	{
		try
		{
			return managers.getExtension(extension);
		}
		catch (final IllegalArgumentException e)
		{
			// an extension without manager
			return null;
		}
	}

	/**
	 * @return the {@link SystemSetup} methods of the process or ALL of the beans whose class is marked, less the patches
	 *         that aren't required, ordered by bean name and method name
	 */
	private static List<SetupMethod> findSetupMethods(final ApplicationContext context, final SystemSetup.Process wanted)
	{
		final List<SetupMethod> found = new ArrayList<>();
		for (final Map.Entry<String, Object> bean : new TreeMap<>(context.getBeansWithAnnotation(SystemSetup.class)).entrySet())
		{
			final Class<?> beanClass = ClassUtils.getUserClass(bean.getValue());
			final SystemSetup defaults = AnnotationUtils.findAnnotation(beanClass, SystemSetup.class);
			final List<Method> methods = new ArrayList<>();
			for (final Method method : beanClass.getMethods())
			{
				if (AnnotationUtils.findAnnotation(method, SystemSetup.class) != null)
				{
					methods.add(method);
				}
			}
			methods.sort(Comparator.comparing(Method::getName));
			for (final Method method : methods)
			{
				final SystemSetup setup = AnnotationUtils.findAnnotation(method, SystemSetup.class);
				final String extension = setup.extension().isEmpty() ? defaults.extension() : setup.extension();
				final SystemSetup.Type type = setup.type() == SystemSetup.Type.ALL ? defaults.type() : setup.type();
				final SystemSetup.Process process = setup.process() == SystemSetup.Process.ALL ? defaults.process()
						: setup.process();
				if (extension.isEmpty())
				{
					LOG.warn("system setup method " + method + " names no extension - it doesn't run");
				}
				else if ((process == wanted || process == SystemSetup.Process.ALL)
						&& (!(setup.patch() || defaults.patch()) || setup.required() || defaults.required()))
				{
					found.add(new SetupMethod(bean.getValue(), method, extension, type));
				}
			}
		}
		return found;
	}

	private static void runSetupMethods(final List<SetupMethod> setupMethods, final String extension,
			final SystemSetup.Type data)
	{
		for (final SetupMethod setupMethod : setupMethods)
		{
			if (setupMethod.extension.equals(extension) && (setupMethod.type == data
					|| setupMethod.type == SystemSetup.Type.ALL && data == SystemSetup.Type.ESSENTIAL))
			{
				LOG.info("system setup of extension " + extension + ": " + setupMethod.method.getDeclaringClass().getName() + "."
						+ setupMethod.method.getName());
				try
				{
					setupMethod.method.invoke(setupMethod.bean);
				}
				catch (final InvocationTargetException e)
				{
					throw new JaloSystemException(e.getCause(), "system setup " + setupMethod.method + " of extension " + extension
							+ " failed", 0);
				}
				catch (final IllegalAccessException e)
				{
					throw new JaloSystemException(e, "cannot call system setup " + setupMethod.method, 0);
				}
			}
		}
	}

	/**
	 * A {@link SystemSetup} method of a bean, with the extension and the data it is run for.
	 */
	private static final class SetupMethod
	{
		private final Object bean;
		private final Method method;
		private final String extension;
		private final SystemSetup.Type type;

		private SetupMethod(final Object bean, final Method method, final String extension, final SystemSetup.Type type)
		{
			this.bean = bean;
			this.method = method;
			this.extension = extension;
			this.type = type;
		}
	}
}
