/*
 * Maps models to jalo items by PK. Model classes are found by a class path scan of their _TYPECODE
 * constants, and values are read from the item on demand and written back by write. Per-thread
 * state ties the calls together: loaded keeps one model per PK while it is reachable, attached
 * collects models for saveAll(), and creating with deferredValues lets new models refer to each
 * other in a cycle. A save runs prepare interceptors, including on models they register, then
 * validate interceptors and the mandatory check, and only then writes every model in one
 * transaction; a rollback makes the models it created new again.
 */
package de.hybris.platform.servicelayer.internal.model.impl;

import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloObjectNoLongerValidException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.servicelayer.exceptions.ModelCreationException;
import de.hybris.platform.servicelayer.exceptions.ModelLoadingException;
import de.hybris.platform.servicelayer.exceptions.ModelRemovalException;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.interceptor.InitDefaultsInterceptor;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.interceptor.LoadInterceptor;
import de.hybris.platform.servicelayer.interceptor.PrepareInterceptor;
import de.hybris.platform.servicelayer.interceptor.RemoveInterceptor;
import de.hybris.platform.servicelayer.interceptor.ValidateInterceptor;
import de.hybris.platform.servicelayer.interceptor.impl.InterceptorContextImpl;
import de.hybris.platform.servicelayer.interceptor.impl.InterceptorRegistry;
import de.hybris.platform.servicelayer.internal.model.ModelCloningContext;
import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContextImpl;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.model.attribute.DynamicAttributeHandler;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.tx.Transaction;
import de.hybris.platform.util.ItemPropertyValue;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AssignableTypeFilter;


/**
 * The model service on the jalo layer: a model stands for the jalo item of its PK; its values are read from the item
 * when asked for and written to it on save. Model classes and enumeration classes are found by their
 * <code>_TYPECODE</code> constant; a type without model class has that of its nearest super type. The models that a
 * thread created, read or changed are kept in its model context: reading an item again gives the same model, and
 * saveAll() saves those that are new or changed.
 */
public class DefaultModelService implements ModelService, ApplicationContextAware
{
	/**
	 * Read reflectively as a public static field; the lowercased value keys the model and enum
	 * class maps.
	 */
	private static final String TYPECODE_FIELD = "_TYPECODE";
	/** the packages of the model and enumeration classes: the platform's and those of the add-ons' own models */
	private static final String[] BASE_PACKAGES =
	{ "de.hybris", "de.daltelor", "com.calvitro" };

	/**
	 * Set by Spring; the interceptor registry, session service, type service and dynamic attribute
	 * handlers are all looked up from it, so it must be set before those calls.
	 */
	private ApplicationContext applicationContext;
	/**
	 * Built on first use from the context's InterceptorMapping beans as they exist at that moment.
	 */
	private volatile InterceptorRegistry interceptorRegistry;
	/**
	 * Both class maps are filled by one scan each on first use and then reused.
	 */
	private volatile Map<String, Class<?>> modelClasses;
	private volatile Map<String, Class<?>> enumClasses;
	/**
	 * Keyed by lowercased "typecode.qualifier"; an empty Optional records that the attribute has
	 * no handler, so the descriptor is looked up at most once per key. A concurrent map, since
	 * every thread shares it.
	 */
	private final Map<String, Optional<String>> dynamicAttributeHandlers = new ConcurrentHashMap<>();
	/**
	 * Per thread, a PK maps to a weak reference, so get(pk) returns the same instance while
	 * anything holds it; once the model is collected, the next get builds a fresh one.
	 */
	private final ThreadLocal<Map<PK, WeakReference<Object>>> loaded = ThreadLocal.withInitial(HashMap::new);
	/**
	 * An identity set, so distinct but equal models are tracked separately; create() and attach()
	 * add to it, and saveAll() picks the new or modified ones from it.
	 */
	private final ThreadLocal<Set<Object>> attached = ThreadLocal
			.withInitial(() -> Collections.newSetFromMap(new IdentityHashMap<>()));
	/** the new models whose items are being created by the writes of this thread (a model that refers to another) */
	private final ThreadLocal<Set<Object>> creating = ThreadLocal
			.withInitial(() -> Collections.newSetFromMap(new IdentityHashMap<>()));
	/**
	 * the values of new models that refer back to a model still being created: set once the outermost write has created
	 * all of them (model, qualifier, value)
	 */
	private final ThreadLocal<List<Object[]>> deferredValues = ThreadLocal.withInitial(ArrayList::new);

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext)
	{
		this.applicationContext = applicationContext;
	}

	/**
	 * @return the session service of the model service's context (the session whose language localized values take)
	 */
	public SessionService getSessionService()
	{
		// Looked up by the bean name "sessionService" on every call.
		return applicationContext.getBean("sessionService", SessionService.class);
	}

	private InterceptorRegistry getInterceptorRegistry()
	{
		// A lazily built registry is reused afterwards, so mappings added to the context later are
		// not seen.
		if (interceptorRegistry == null)
		{
			interceptorRegistry = new InterceptorRegistry(applicationContext);
		}
		return interceptorRegistry;
	}

	// classes by type code

	private Map<String, Class<?>> scan(final Class<?> base)
	{
		// The false argument turns off the default filters, so only the assignable-type filter
		// below selects classes.
		final ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
		scanner.addIncludeFilter(new AssignableTypeFilter(base));
		final Map<String, Class<?>> result = new HashMap<>();
		for (final String basePackage : BASE_PACKAGES)
		{
			for (final BeanDefinition definition : scanner.findCandidateComponents(basePackage))
			{
				try
				{
					final Class<?> found = Class.forName(definition.getBeanClassName());
					// Class.getField also finds an inherited public field, so a class without its
					// own constant is keyed by its super class's code. A class without the field
					// at all is skipped by the catch.
					result.put(((String) found.getField(TYPECODE_FIELD).get(null)).toLowerCase(), found);
				}
				catch (final ReflectiveOperationException e)
				{
					// no class of a type: without a type code
				}
			}
		}
		return result;
	}

	private Map<String, Class<?>> getModelClasses()
	{
		if (modelClasses == null)
		{
			// Scanned on first use.
			modelClasses = scan(AbstractItemModel.class);
		}
		return modelClasses;
	}

	private Map<String, Class<?>> getEnumClasses()
	{
		if (enumClasses == null)
		{
			// Scanned on first use.
			enumClasses = scan(HybrisEnumValue.class);
		}
		return enumClasses;
	}

	/**
	 * @return the model class of the type: its own, else that of its nearest super type
	 */
	public Class<?> getModelClass(final ComposedType type)
	{
		// Walks up the type chain: a type X without a model class whose super type Y has YModel
		// gets a YModel instance.
		for (ComposedType current = type; current != null; current = current.getSuperType())
		{
			final Class<?> modelClass = getModelClasses().get(current.getCode().toLowerCase());
			if (modelClass != null)
			{
				return modelClass;
			}
		}
		// Reached only when no type up to the root has a model class.
		throw new ModelLoadingException("no model class for type " + type.getCode());
	}

	/**
	 * @return the type code of a model class
	 */
	public String getTypeCode(final Class<?> modelClass)
	{
		try
		{
			// The same getField lookup as the scan, so an inherited constant is returned when the
			// class declares none.
			return (String) modelClass.getField(TYPECODE_FIELD).get(null);
		}
		catch (final ReflectiveOperationException e)
		{
			throw new ModelCreationException("model class " + modelClass.getName() + " has no type code", e);
		}
	}

	private static ComposedType getComposedType(final String typeCode)
	{
		try
		{
			return TypeManager.getInstance().getComposedType(typeCode);
		}
		catch (final JaloItemNotFoundException e)
		{
			// Turns the jalo not-found into the service layer's exception, which names the code.
			throw new UnknownIdentifierException("no type " + typeCode, e);
		}
	}

	private static ItemModelContextImpl context(final Object model)
	{
		// Any object that is not an AbstractItemModel fails here with a ClassCastException.
		return (ItemModelContextImpl) ModelContextUtils.getItemModelContext((AbstractItemModel) model);
	}

	// locales and languages

	/**
	 * @return the locale of the session's language, else the JVM's default
	 */
	public Locale getCurrentLocale()
	{
		final Language language = JaloSession.getCurrentSession().getSessionContext().getLanguage();
		// With no session language this falls back to the JVM default locale, not to a platform
		// language.
		return language == null ? Locale.getDefault() : toLocale(language.getIsoCode());
	}

	private static Locale toLocale(final String isoCode)
	{
		// The limit of 3 keeps the remaining underscores in the variant; "de_CH" becomes
		// Locale("de", "CH").
		final String[] parts = isoCode.split("_", 3);
		return parts.length == 1 ? new Locale(parts[0]) : parts.length == 2 ? new Locale(parts[0], parts[1])
				: new Locale(parts[0], parts[1], parts[2]);
	}

	/**
	 * @return the language of the locale (of its ISO code, else of its language's), or null if there is none
	 */
	private static Language getLanguage(final Locale locale)
	{
		// The full locale string is tried first, then the language alone, so Locale de_CH finds
		// the language "de_CH" if it exists, else "de".
		for (final String isoCode : new String[]
		{ locale.toString(), locale.getLanguage() })
		{
			try
			{
				return C2LManager.getInstance().getLanguageByIsoCode(isoCode);
			}
			catch (final JaloItemNotFoundException e)
			{
				// try the next ISO code
			}
		}
		// Reached only when neither code names a language; callers treat null differently, with
		// loadValue returning null and write failing.
		return null;
	}

	/**
	 * @return the handler bean of a dynamic attribute of the type (the bean named by its descriptor's property
	 *         <code>attributeHandler</code>), or null if the attribute isn't dynamic
	 */
	public DynamicAttributeHandler getDynamicAttributeHandler(final String typeCode, final String qualifier)
	{
		// computeIfAbsent stores the Optional, so a missing handler is remembered too; an
		// exception from the type lookup stores nothing and is thrown again on the next call.
		final Optional<String> beanName = dynamicAttributeHandlers.computeIfAbsent(typeCode.toLowerCase() + "." + qualifier.toLowerCase(),
				key -> {
					final AttributeDescriptor descriptor = getComposedType(typeCode).getAttributeDescriptorIncludingPrivate(qualifier);
					return Optional.ofNullable(descriptor == null ? null : (String) descriptor.getProperty(AttributeDescriptor.ATTRIBUTE_HANDLER));
				});
		// The bean is fetched from the context on each call; only its name is cached.
		return beanName.isPresent() ? (DynamicAttributeHandler) applicationContext.getBean(beanName.get()) : null;
	}

	// creating and reading

	@Override
	public <T> T create(final Class<T> modelClass)
	{
		return create(getTypeCode(modelClass));
	}

	@Override
	public <T> T create(final String typeCode)
	{
		final ComposedType type = getComposedType(typeCode);
		final Object model;
		try
		{
			// May be the class of a super type (see getModelClass); the exact type is kept in the
			// context on the next lines.
			model = getModelClass(type).getDeclaredConstructor().newInstance();
		}
		catch (final ReflectiveOperationException e)
		{
			throw new ModelCreationException("cannot create a model of type " + typeCode, e);
		}
		final ItemModelContextImpl ctx = context(model);
		// Uses the type's own code, not the argument, so the stored item type has the type's
		// spelling.
		ctx.setItemType(type.getCode());
		for (final AttributeDescriptor descriptor : type.getAttributeDescriptorsIncludingPrivate())
		{
			final Object defaultValue = descriptor.getProperty(AttributeDescriptor.DEFAULTVALUE);
			if (defaultValue != null)
			{
				// A default that points to an item is turned into that item's model, which goes
				// through get(), so it is the same instance as other reads of that PK in this
				// thread.
				final Object value = toModelLayer(defaultValue instanceof ItemPropertyValue
						? toItem(((ItemPropertyValue) defaultValue).getPK()) : defaultValue);
				if (descriptor.isLocalized())
				{
					// Localized defaults are stored under the null locale, the same slot
					// setAttributeValue writes.
					ctx.setLocalizedValue(descriptor.getQualifier(), null, value);
				}
				else
				{
					ctx.setPropertyValue(descriptor.getQualifier(), value);
				}
			}
		}
		// Defaults are applied before the init-defaults interceptors run, so the interceptors see
		// them and can replace them. Models they register in this context are not saved.
		final InterceptorContextImpl interceptorContext = new InterceptorContextImpl(this);
		try
		{
			for (final InitDefaultsInterceptor interceptor : getInterceptorRegistry().getInterceptors(type,
					InitDefaultsInterceptor.class))
			{
				interceptor.onInitDefaults(model, interceptorContext);
			}
		}
		catch (final InterceptorException e)
		{
			throw new ModelCreationException("cannot initialize " + model + ": " + e.getMessage(), e);
		}
		// Attached, so a later saveAll() finds the new model without an explicit save.
		attached.get().add(model);
		return (T) model;
	}

	@Override
	public <T> T get(final PK pk)
	{
		final WeakReference<Object> reference = loaded.get().get(pk);
		final Object cached = reference == null ? null : reference.get();
		// A cached model that was removed is not reused; the item is read again, and the lookup
		// fails if it is gone.
		if (cached != null && !context(cached).isRemoved())
		{
			return (T) cached;
		}
		final Item item = toItem(pk);
		if (item == null)
		{
			// toItem returns null for a missing PK; here that becomes a loading exception.
			throw new ModelLoadingException("no item " + pk);
		}
		final ComposedType type = item.getComposedType();
		final Object model;
		try
		{
			model = getModelClass(type).getDeclaredConstructor().newInstance();
		}
		catch (final ReflectiveOperationException e)
		{
			throw new ModelLoadingException("cannot create the model of " + pk, e);
		}
		final ItemModelContextImpl ctx = context(model);
		ctx.setItemType(type.getCode());
		ctx.setPK(pk, Registry.getCurrentTenant().getTenantID());
		// Cached before the load interceptors run, so an interceptor that reads this PK again, for
		// example through a reference back to the item, gets this instance instead of recursing.
		// Attribute values themselves are read later through loadValue.
		loaded.get().put(pk, new WeakReference<>(model));
		final InterceptorContextImpl interceptorContext = new InterceptorContextImpl(this);
		try
		{
			for (final LoadInterceptor interceptor : getInterceptorRegistry().getInterceptors(type, LoadInterceptor.class))
			{
				interceptor.onLoad(model, interceptorContext);
			}
		}
		catch (final InterceptorException e)
		{
			throw new ModelLoadingException("cannot load " + pk + ": " + e.getMessage(), e);
		}
		return (T) model;
	}

	@Override
	public <T> T get(final PK pk, final String typeCode)
	{
		// The type code is ignored; the model's type comes from the item itself.
		return get(pk);
	}

	@Override
	public <T> T get(final Object source)
	{
		// Converts any jalo value: items become models, enumeration values become enum values, and
		// collections and maps are converted element by element.
		return (T) toModelLayer(source);
	}

	@Override
	public <T extends Collection> T getAll(final Collection<? extends Object> sources, final T result)
	{
		// Adds into the caller's collection and returns it, so a Set result drops duplicate
		// models.
		for (final Object source : sources)
		{
			result.add(get(source));
		}
		return result;
	}

	private static Item toItem(final PK pk)
	{
		try
		{
			return JaloSession.getCurrentSession().getItem(pk);
		}
		catch (final JaloItemNotFoundException e)
		{
			// Callers choose whether a missing item is an error.
			return null;
		}
	}

	@Override
	public <T> T getSource(final Object model)
	{
		// Enum values have no item model context, so they are resolved before context() would fail
		// on the cast.
		if (model instanceof HybrisEnumValue)
		{
			// an enum model value stands for the enumeration value item of its type and code
			return (T) toPersistenceLayer(model);
		}
		final ItemModelContextImpl ctx = context(model);
		if (ctx.isNew())
		{
			// A new model has no PK; only a save creates its item.
			throw new ModelLoadingException("model " + model + " is new and has no item yet");
		}
		final Item item = toItem(ctx.getPK());
		if (item == null)
		{
			throw new ModelLoadingException("item " + ctx.getPK() + " of " + model + " doesn't exist");
		}
		return (T) item;
	}

	/**
	 * Reads a value of a model from its item.
	 *
	 * @param locale
	 *           the locale of a localized value, else null
	 */
	public Object loadValue(final ItemModelContextImpl ctx, final String qualifier, final Locale locale)
	{
		final Item item = toItem(ctx.getPK());
		if (item == null)
		{
			throw new ModelLoadingException("item " + ctx.getPK() + " doesn't exist");
		}
		// A session context of its own for this read, on which the requested language is set.
		final SessionContext sessionContext = JaloSession.getCurrentSession().createSessionContext();
		if (locale != null)
		{
			final Language language = getLanguage(locale);
			if (language == null)
			{
				// A locale without a matching language reads as null instead of failing.
				return null;
			}
			sessionContext.setLanguage(language);
		}
		try
		{
			return toModelLayer(item.getAttribute(sessionContext, qualifier));
		}
		catch (final Exception e)
		{
			// Any failure of the jalo read, including a runtime one, is wrapped with the PK and
			// qualifier.
			throw new ModelLoadingException("cannot read " + qualifier + " of " + ctx.getPK() + ": " + e.getMessage(), e);
		}
	}

	@Override
	public Object toModelLayer(final Object value)
	{
		if (value instanceof EnumerationValue)
		{
			final EnumerationValue enumerationValue = (EnumerationValue) value;
			// Looked up by the lowercased enumeration type code.
			final Class<?> enumClass = getEnumClasses().get(enumerationValue.getEnumerationType().getCode().toLowerCase());
			if (enumClass != null)
			{
				try
				{
					// Resolved through the enum class's static valueOf with the item's code, so
					// the code must match a constant name exactly.
					return enumClass.getMethod("valueOf", String.class).invoke(null, enumerationValue.getCode());
				}
				catch (final ReflectiveOperationException e)
				{
					throw new ModelLoadingException("cannot get value " + enumerationValue.getCode() + " of " + enumClass, e);
				}
			}
			// an enumeration type without an enum class: the models type its attributes as HybrisEnumValue
			return new EnumValue(enumerationValue.getEnumerationType().getCode(), enumerationValue.getCode());
		}
		if (value instanceof Item)
		{
			// Goes through get(), so each PK yields the thread's cached model.
			return get(((Item) value).getPK());
		}
		// Checked in this order so lists stay lists in order, sets become insertion-ordered sets,
		// and any other collection becomes a list.
		if (value instanceof List)
		{
			final List<Object> result = new ArrayList<>();
			((List<?>) value).forEach(each -> result.add(toModelLayer(each)));
			return result;
		}
		if (value instanceof Set)
		{
			final Set<Object> result = new LinkedHashSet<>();
			((Set<?>) value).forEach(each -> result.add(toModelLayer(each)));
			return result;
		}
		if (value instanceof Collection)
		{
			final List<Object> result = new ArrayList<>();
			((Collection<?>) value).forEach(each -> result.add(toModelLayer(each)));
			return result;
		}
		if (value instanceof Map)
		{
			final Map<Object, Object> result = new LinkedHashMap<>();
			for (final Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
			{
				// Language keys of localized maps become locales, for example the language "de_CH"
				// becomes Locale de_CH; other keys are converted like values.
				result.put(entry.getKey() instanceof Language ? toLocale(((Language) entry.getKey()).getIsoCode())
						: toModelLayer(entry.getKey()), toModelLayer(entry.getValue()));
			}
			return result;
		}
		// Any other value, including null, is returned unchanged.
		return value;
	}

	@Override
	public Object toPersistenceLayer(final Object value)
	{
		if (value instanceof AbstractItemModel)
		{
			// A referenced new model is saved first, with its own interceptors, so it has an item
			// to point to. Models already being created by write never get here, because their
			// references are deferred.
			if (isNew(value))
			{
				save(value);
			}
			return getSource(value);
		}
		if (value instanceof HybrisEnumValue)
		{
			final HybrisEnumValue enumValue = (HybrisEnumValue) value;
			try
			{
				// Resolved by the enum value's type and code.
				return EnumerationManager.getInstance().getEnumerationValue(enumValue.getType(), enumValue.getCode());
			}
			catch (final JaloItemNotFoundException e)
			{
				throw new UnknownIdentifierException("no enumeration value " + enumValue.getType() + "." + enumValue.getCode(), e);
			}
		}
		if (value instanceof List)
		{
			final List<Object> result = new ArrayList<>();
			((List<?>) value).forEach(each -> result.add(toPersistenceLayer(each)));
			return result;
		}
		if (value instanceof Set)
		{
			final Set<Object> result = new LinkedHashSet<>();
			((Set<?>) value).forEach(each -> result.add(toPersistenceLayer(each)));
			return result;
		}
		if (value instanceof Collection)
		{
			final List<Object> result = new ArrayList<>();
			((Collection<?>) value).forEach(each -> result.add(toPersistenceLayer(each)));
			return result;
		}
		if (value instanceof Map)
		{
			final Map<Object, Object> result = new LinkedHashMap<>();
			for (final Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
			{
				// Locale keys become languages; a locale without a language becomes a null key.
				result.put(entry.getKey() instanceof Locale ? getLanguage((Locale) entry.getKey()) : toPersistenceLayer(entry.getKey()),
						toPersistenceLayer(entry.getValue()));
			}
			return result;
		}
		return value;
	}

	// saving and removing

	@Override
	public void save(final Object model)
	{
		// One model goes through the same path as a batch.
		saveAll(Collections.singletonList(model));
	}

	@Override
	public void saveAll(final Object... models)
	{
		saveAll(Arrays.asList(models));
	}

	@Override
	public void saveAll()
	{
		final List<Object> models = new ArrayList<>();
		for (final Object model : attached.get())
		{
			// Removed models are skipped, since saveAll(Collection) refuses them; new or changed
			// attached models are saved together.
			if (!isRemoved(model) && (isNew(model) || isModified(model)))
			{
				models.add(model);
			}
		}
		saveAll(models);
	}

	/**
	 * Runs the prepare and validate interceptors of the models (and of those the interceptors register) and checks their
	 * mandatory values, then writes them in one transaction. A refusing interceptor leaves every model unsaved.
	 */
	@Override
	public void saveAll(final Collection<? extends Object> models)
	{
		final InterceptorContextImpl interceptorContext = new InterceptorContextImpl(this);
		// Registration drops identity duplicates, so a model passed twice is prepared and written
		// once.
		models.forEach(interceptorContext::registerElement);
		final List<Object> toSave = new ArrayList<>();
		try
		{
			// Drains the queue, so a model that a prepare interceptor registers is prepared and
			// saved after those before it; for example, preparing A registers B, so B is prepared
			// next.
			for (Object model = interceptorContext.nextPending(); model != null; model = interceptorContext.nextPending())
			{
				if (isRemoved(model))
				{
					// A removed model stops the whole save before anything is written.
					throw new ModelSavingException("model " + model + " was removed");
				}
				// The interceptors come from the model's actual item type and its super types.
				final ComposedType type = getComposedType(context(model).getItemType());
				for (final PrepareInterceptor interceptor : getInterceptorRegistry().getInterceptors(type, PrepareInterceptor.class))
				{
					interceptor.onPrepare(model, interceptorContext);
				}
				toSave.add(model);
			}
			// Validation starts only after every prepare has run, so validators see the final
			// values of all the models being saved.
			for (final Object model : toSave)
			{
				final ComposedType type = getComposedType(context(model).getItemType());
				for (final ValidateInterceptor interceptor : getInterceptorRegistry().getInterceptors(type, ValidateInterceptor.class))
				{
					interceptor.onValidate(model, interceptorContext);
				}
				// Runs after each model's validators, so a validator's own refusal is reported
				// first.
				checkMandatoryValues(model, interceptorContext);
			}
		}
		catch (final InterceptorException e)
		{
			// Any refusal up to here leaves every model unwritten and unchanged.
			throw new ModelSavingException(e.getMessage(), e);
		}
		// Collects the models that were new when written, by identity, for the rollback and for
		// the clean-up after the commit.
		final Set<Object> created = Collections.newSetFromMap(new IdentityHashMap<>());
		final Transaction tx = Transaction.current();
		tx.begin();
		// Becomes true only after every write succeeds, so any exception rolls back in the finally
		// block while it propagates.
		boolean success = false;
		try
		{
			for (final Object model : toSave)
			{
				if (context(model).isNew())
				{
					created.add(model);
				}
				write(model);
			}
			success = true;
		}
		finally
		{
			if (success)
			{
				tx.commit();
			}
			else
			{
				tx.rollback();
				// the rollback discarded the items this save created: their models are new again
				for (final Object model : created)
				{
					// The PK is forgotten so that get() no longer maps it to this model; a model
					// whose item was never created has a null PK, which removes nothing.
					loaded.get().remove(context(model).getPK());
					context(model).setPK(null, null);
				}
			}
		}
		// Reached only after a commit, because a failure rethrows out of the finally block.
		for (final Object model : toSave)
		{
			if (created.contains(model))
			{
				// Created models drop their cached values, so the next read comes from the new
				// item, including values the item set itself.
				context(model).clearValues();
			}
			else
			{
				// Saved models keep their values, which now count as stored.
				context(model).clearDirty();
			}
			// No longer attached, so saveAll() skips them until they are attached again.
			attached.get().remove(model);
		}
	}

	/**
	 * Refuses a model that the save leaves without a value of a mandatory attribute of its type (see
	 * {@link TypeService#getMandatoryAttributes(String, boolean)}): a new model any of those without default value (its
	 * item is created with the defaults of the values it lacks), a saved one those that the save changes. It comes after
	 * the prepare, init-defaults and validate interceptors, so the values they gave count and their own refusals first.
	 */
	private void checkMandatoryValues(final Object model, final InterceptorContextImpl ctx) throws InterceptorException
	{
		final String typeCode = context(model).getItemType();
		// Sorted, so the message lists the names in a fixed order, for example "missing values for
		// mandatory attributes [code] of X".
		final Set<String> missing = new TreeSet<>();
		for (final String qualifier : applicationContext.getBean("typeService", TypeService.class).getMandatoryAttributes(typeCode,
				ctx.isNew(model)))
		{
			// For a saved model, an unchanged attribute is skipped before its value is read, so no
			// item read happens for it.
			if ((ctx.isNew(model) || ctx.isModified(model, qualifier)) && getAttributeValue(model, qualifier) == null)
			{
				missing.add(qualifier);
			}
		}
		if (!missing.isEmpty())
		{
			throw new InterceptorException("missing values for mandatory attributes " + missing + " of " + typeCode);
		}
	}

	private void write(final Object model)
	{
		final ItemModelContextImpl ctx = context(model);
		// A saved model without changes needs no write.
		if (!ctx.isNew() && !ctx.isDirty())
		{
			return;
		}
		final boolean created = ctx.isNew();
		if (created)
		{
			// Marked before its values are converted, because converting them can save referenced
			// new models, whose values pointing back here must then be deferred.
			creating.get().add(model);
		}
		final Map<String, Object> values = new LinkedHashMap<>();
		try
		{
			for (final Map.Entry<String, Object> entry : ctx.getDirtyAttributes().entrySet())
			{
				// Example: new A refers to new B, and B refers back to A. Writing A saves B
				// through toPersistenceLayer; B's value A is being created, so it is deferred. B
				// is created, and since A is still being created the deferred value waits. A is
				// created, the set becomes empty, and B's value is written with A's item.
				if (refersToModelBeingCreated(entry.getValue()))
				{
					deferredValues.get().add(new Object[]
					{ model, entry.getKey(), entry.getValue() });
				}
				else
				{
					values.put(entry.getKey(), toPersistenceLayer(entry.getValue()));
				}
			}
		}
		catch (final RuntimeException e)
		{
			// The mark and the deferred values are dropped so that a later save starts without
			// leftovers from this failed one.
			creating.get().remove(model);
			deferredValues.get().clear();
			throw e;
		}
		// Localized values are written after the item exists, one language at a time.
		final Map<Locale, Map<String, Object>> localizedValues = ctx.getDirtyLocalizedAttributes();
		try
		{
			final Item item;
			if (created)
			{
				try
				{
					// Created with the converted non-localized values as its initial values.
					item = getComposedType(ctx.getItemType()).newInstance(JaloSession.getCurrentSession().getSessionContext(),
							values);
				}
				finally
				{
					// In a finally block, so the mark is removed even when creation throws.
					creating.get().remove(model);
				}
				ctx.setPK(item.getPK(), Registry.getCurrentTenant().getTenantID());
				// Registered so that get() on the new PK returns this same model.
				loaded.get().put(item.getPK(), new WeakReference<>(model));
				// Only the outermost creation finds the set empty, at which point every model of
				// the cycle has an item for the deferred values to refer to.
				if (creating.get().isEmpty())
				{
					writeDeferredValues();
				}
			}
			else
			{
				item = getSource(model);
				// All changed non-localized values are set in one call.
				item.setAllAttributes(JaloSession.getCurrentSession().getSessionContext(), values);
			}
			for (final Map.Entry<Locale, Map<String, Object>> entry : localizedValues.entrySet())
			{
				final Language language = getLanguage(entry.getKey());
				if (language == null)
				{
					// Unlike loadValue, which reads null for an unknown locale, a write to one
					// fails the save.
					throw new ModelSavingException("no language for locale " + entry.getKey() + " of " + model);
				}
				// A session context of its own per language, set to that language.
				final SessionContext sessionContext = JaloSession.getCurrentSession().createSessionContext();
				sessionContext.setLanguage(language);
				for (final Map.Entry<String, Object> value : entry.getValue().entrySet())
				{
					item.setAttribute(sessionContext, value.getKey(), toPersistenceLayer(value.getValue()));
				}
			}
		}
		catch (final JaloBusinessException | RuntimeException e)
		{
			// Deferred values are discarded on any failure; a ModelSavingException is rethrown
			// unwrapped, and anything else is wrapped once with the model.
			deferredValues.get().clear();
			if (e instanceof ModelSavingException)
			{
				throw (ModelSavingException) e;
			}
			throw new ModelSavingException("cannot save " + model + ": " + e.getMessage(), e);
		}
	}

	/**
	 * @return whether the value is (or holds) a new model whose item a write of this thread is still creating
	 */
	private boolean refersToModelBeingCreated(final Object value)
	{
		// A collection counts if any of its elements is being created.
		if (value instanceof Collection)
		{
			for (final Object each : (Collection<?>) value)
			{
				if (creating.get().contains(each))
				{
					return true;
				}
			}
			return false;
		}
		// Null never counts; other values match only by identity with a model being created.
		return value != null && creating.get().contains(value);
	}

	/**
	 * Sets the values that referred back to models being created on their items, now that all of them are created.
	 */
	private void writeDeferredValues() throws JaloBusinessException
	{
		// Copied and cleared before the loop, because converting a value can save other models and
		// add new deferrals to the live list.
		final List<Object[]> deferred = new ArrayList<>(deferredValues.get());
		deferredValues.get().clear();
		for (final Object[] value : deferred)
		{
			((Item) getSource(value[0])).setAttribute(JaloSession.getCurrentSession().getSessionContext(), (String) value[1],
					toPersistenceLayer(value[2]));
		}
	}

	@Override
	public void remove(final Object model)
	{
		final ItemModelContextImpl ctx = context(model);
		if (ctx.isNew())
		{
			// A new model has no item, so it is only marked removed and forgotten, without remove
			// interceptors.
			ctx.setRemoved();
			attached.get().remove(model);
			return;
		}
		final InterceptorContextImpl interceptorContext = new InterceptorContextImpl(this);
		try
		{
			for (final RemoveInterceptor interceptor : getInterceptorRegistry()
					.getInterceptors(getComposedType(ctx.getItemType()), RemoveInterceptor.class))
			{
				// Any interceptor can veto by throwing; then the item stays and the model is left
				// as it was.
				interceptor.onRemove(model, interceptorContext);
			}
			((Item) getSource(model)).remove();
		}
		catch (final InterceptorException | JaloBusinessException e)
		{
			throw new ModelRemovalException("cannot remove " + model + ": " + e.getMessage(), e);
		}
		// The model is marked removed and forgotten only after the item is gone.
		ctx.setRemoved();
		attached.get().remove(model);
		loaded.get().remove(ctx.getPK());
	}

	@Override
	public void remove(final PK pk)
	{
		// The cast selects remove(Object) instead of calling this method again; loading the model
		// runs its load interceptors first.
		remove((Object) get(pk));
	}

	@Override
	public void removeAll(final Collection<? extends Object> models)
	{
		// Iterates a copy, so a change to the given collection while models are removed does not
		// disturb the loop.
		for (final Object model : new ArrayList<>(models))
		{
			remove(model);
		}
	}

	@Override
	public void refresh(final Object model)
	{
		final ItemModelContextImpl ctx = context(model);
		if (!ctx.isNew() && toItem(ctx.getPK()) == null)
		{
			// A saved model whose item is gone cannot be refreshed; a new model has no item to
			// check.
			throw new JaloObjectNoLongerValidException("item " + ctx.getPK() + " no longer exists", 0);
		}
		// Unsaved changes are discarded as well; values are read from the item again on demand.
		ctx.clearValues();
	}

	// state

	@Override
	public boolean isNew(final Object model)
	{
		return context(model).isNew();
	}

	@Override
	public boolean isModified(final Object model)
	{
		return context(model).isDirty();
	}

	@Override
	public boolean isRemoved(final Object model)
	{
		return context(model).isRemoved();
	}

	@Override
	public boolean isUpToDate(final Object model)
	{
		final ItemModelContextImpl ctx = context(model);
		// True only for a saved, not removed model without unsaved changes whose item still
		// exists.
		return !ctx.isNew() && !ctx.isRemoved() && !ctx.isDirty() && toItem(ctx.getPK()) != null;
	}

	/**
	 * Notes a model whose values were changed, for saveAll().
	 */
	public void attach(final Object model)
	{
		// The model is then picked up by saveAll() if it is new or modified.
		attached.get().add(model);
	}

	@Override
	public void detach(final Object model)
	{
		attached.get().remove(model);
		final PK pk = context(model).getPK();
		// A new model has no PK to forget.
		if (pk != null)
		{
			loaded.get().remove(pk);
		}
	}

	@Override
	public void detachAll()
	{
		// Models stay usable, but the next get(pk) builds a new instance instead of returning an
		// earlier one.
		attached.get().clear();
		loaded.get().clear();
	}

	/** the attributes of an item's own identity and times, which a clone doesn't take */
	private static final Set<String> CLONE_SKIPPED = Set.of("pk", "creationtime", "modifiedtime", "itemtype");

	@Override
	public <T> T clone(final T original)
	{
		final String typeCode = context(original).getItemType();
		// Built through create(), so the copy also gets the type's defaults, runs its
		// init-defaults interceptors and is attached.
		final T copy = create(typeCode);
		for (final AttributeDescriptor descriptor : getComposedType(typeCode).getAttributeDescriptorsIncludingPrivate())
		{
			// Only stored, non-localized attributes are copied; localized ones and the identity
			// attributes keep the copy's own values.
			if (descriptor.isProperty() && !descriptor.isLocalized() && !CLONE_SKIPPED.contains(descriptor.getQualifier()))
			{
				setAttributeValue(copy, descriptor.getQualifier(), getAttributeValue(original, descriptor.getQualifier()));
			}
		}
		return copy;
	}

	/**
	 * Unlike {@link #clone(Object)} the copy also takes the writable attributes that the type computes instead of
	 * storing them (a page's grid) where they hold a single value; a collection (the items of a one-to-many relation)
	 * stays with the original. The context leaves out the attributes it skips.
	 */
	@Override
	public <T> T clone(final T original, final ModelCloningContext cloningContext)
	{
		final String typeCode = context(original).getItemType();
		final T copy = create(typeCode);
		for (final AttributeDescriptor descriptor : getComposedType(typeCode).getAttributeDescriptorsIncludingPrivate())
		{
			final String qualifier = descriptor.getQualifier();
			// Skipped attributes keep the values that create() gave the copy.
			if (descriptor.isLocalized() || CLONE_SKIPPED.contains(qualifier) || cloningContext.skipAttribute(original, qualifier))
			{
				continue;
			}
			if (descriptor.isProperty())
			{
				setAttributeValue(copy, qualifier, getAttributeValue(original, qualifier));
			}
			else if (descriptor.isWritable())
			{
				final Object value = getAttributeValue(original, qualifier);
				// A null value is not copied, so the copy keeps its default; a collection value is
				// not copied either.
				if (value != null && !(value instanceof Collection))
				{
					setAttributeValue(copy, qualifier, value);
				}
			}
		}
		return copy;
	}

	@Override
	public <T> T getAttributeValue(final Object model, final String qualifier)
	{
		final ItemModelContextImpl ctx = context(model);
		// A localized attribute is read from the null-locale slot, the same one setAttributeValue
		// writes.
		return isLocalized(ctx, qualifier) ? ctx.getLocalizedValue(qualifier, null) : ctx.getPropertyValue(qualifier);
	}

	@Override
	public void setAttributeValue(final Object model, final String qualifier, final Object value)
	{
		final ItemModelContextImpl ctx = context(model);
		if (isLocalized(ctx, qualifier))
		{
			ctx.setLocalizedValue(qualifier, null, value);
		}
		else
		{
			ctx.setPropertyValue(qualifier, value);
		}
	}

	private static boolean isLocalized(final ItemModelContextImpl ctx, final String qualifier)
	{
		final AttributeDescriptor descriptor = getComposedType(ctx.getItemType()).getAttributeDescriptorIncludingPrivate(qualifier);
		// A qualifier without a descriptor is treated as a non-localized property.
		return descriptor != null && descriptor.isLocalized();
	}

	@Override
	public String getModelType(final Object model)
	{
		return context(model).getItemType();
	}

	@Override
	public Class getModelTypeClass(final Class modelClass)
	{
		// The jalo class of the type named by the model class's constant.
		return getComposedType(getTypeCode(modelClass)).getJaloClass();
	}

	/**
	 * A value of an enumeration type that has no enum class, by its type and code.
	 */
	private static final class EnumValue implements HybrisEnumValue
	{
		private final String type;
		private final String code;

		private EnumValue(final String type, final String code)
		{
			this.type = type;
			this.code = code;
		}

		@Override
		public String getType()
		{
			return type;
		}

		@Override
		public String getCode()
		{
			return code;
		}

		@Override
		public boolean equals(final Object obj)
		{
			// The type compares case-insensitively and the code case-sensitively: ("Status", "OK")
			// equals ("status", "OK") but not ("Status", "ok").
			return obj instanceof EnumValue && ((EnumValue) obj).type.equalsIgnoreCase(type) && ((EnumValue) obj).code.equals(code);
		}

		@Override
		public int hashCode()
		{
			// Lowercases the type with Locale.ROOT to match equalsIgnoreCase, so equal values hash
			// alike whatever the default locale.
			return type.toLowerCase(Locale.ROOT).hashCode() * 31 + code.hashCode();
		}

		@Override
		public String toString()
		{
			// Only the code, without the type.
			return code;
		}
	}
}
