/*
 * Keeps the loaded engine as one Engine snapshot in a volatile field that reloadValidationEngine
 * replaces whole under the object's lock, so readers see either the old engine or the new one.
 * getValidator loads it lazily on first use. needReloadOfValidationEngine compares a constraint's
 * stored modification time with that snapshot. validate runs the engine, drops the violations that
 * localized constraints cover and adds the per-language checks of validateLocalized.
 * validateProperty and validateValue only wrap the engine's violations, and group models are
 * turned into their interface classes through constraintDao.
 */
package de.hybris.platform.validation.services.impl;

import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelContextUtils;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.validation.constants.ValidationConstants;
import de.hybris.platform.validation.daos.ConstraintDao;
import de.hybris.platform.validation.exceptions.HybrisConstraintViolation;
import de.hybris.platform.validation.extractor.ConstraintsExtractor;
import de.hybris.platform.validation.localized.ConstraintModelValidator;
import de.hybris.platform.validation.localized.LocalizedAttributeConstraint;
import de.hybris.platform.validation.localized.LocalizedConstraintsRegistry;
import de.hybris.platform.validation.model.constraints.AbstractConstraintModel;
import de.hybris.platform.validation.model.constraints.ConstraintGroupModel;
import de.hybris.platform.validation.services.ConstraintService;
import de.hybris.platform.validation.services.ConstraintViolationFactory;
import de.hybris.platform.validation.services.LanguagePayloadService;
import de.hybris.platform.validation.services.ValidationService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.ValidationException;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;
import javax.validation.groups.Default;

import org.apache.log4j.Logger;
import org.hibernate.validator.HibernateValidator;
import org.hibernate.validator.HibernateValidatorConfiguration;
import org.springframework.beans.factory.annotation.Required;


/**
 * The validation service on the Bean Validation engine: loads the constraint items into it through the constraint
 * mapping XML of the constraints extractor (on the first validation and on each reload), and validates objects.
 * Constraints on localized attributes that list languages are checked in those languages only, with the value of each
 * language.
 */
public class DefaultValidationService implements ValidationService
{
	private static final Logger LOG = Logger.getLogger(DefaultValidationService.class);

	private ConstraintsExtractor constraintsExtractor;
	private ConstraintService constraintService;
	private ConstraintDao constraintDao;
	private ConstraintModelValidator constraintModelValidator;
	private ConstraintViolationFactory violationFactory;
	private LocalizedConstraintsRegistry localizedConstraintsRegistry;
	private LanguagePayloadService languagePayloadService;
	private CommonI18NService commonI18NService;
	private ModelService modelService;
	private FlexibleSearchService flexibleSearchService;

	/**
	 * Null before the first load and after unloadValidationEngine.
	 */
	private volatile Engine engine;
	/**
	 * Never null: the setter turns null into an empty list and otherwise stores an unmodifiable
	 * copy.
	 */
	private volatile Collection<ConstraintGroupModel> activeConstraintGroups = Collections.emptyList();

	/**
	 * A loaded validation engine and the modification times of the constraints it was loaded with.
	 */
	private static final class Engine
	{
		private final ValidatorFactory factory;
		private final Validator validator;
		/**
		 * PK of each constraint mapped to its modification time when the engine was loaded.
		 */
		private final Map<PK, Date> constraints;

		private Engine(final ValidatorFactory factory, final Map<PK, Date> constraints)
		{
			this.factory = factory;
			// One validator is taken per factory and reused for every validation on this engine.
			this.validator = factory.getValidator();
			this.constraints = constraints;
		}
	}

	@Override
	public synchronized void reloadValidationEngine()
	{
		final Map<PK, Date> loaded = new HashMap<>();
		for (final AbstractConstraintModel constraint : constraintService.getAllConstraints())
		{
			loaded.put(constraint.getPk(), getModificationTime(constraint));
		}
		final Engine old = engine;
		// The new engine is published before the old factory is closed, and the localized registry
		// is reloaded to match it.
		engine = new Engine(buildFactory(constraintsExtractor.extractConstraints()), loaded);
		localizedConstraintsRegistry.reload();
		if (old != null)
		{
			old.factory.close();
		}
		LOG.info("validation engine loaded with " + loaded.size() + " constraints");
	}

	@Override
	public synchronized void unloadValidationEngine()
	{
		// Does nothing when no engine is loaded; the next getValidator call loads one again.
		if (engine != null)
		{
			engine.factory.close();
			engine = null;
		}
	}

	private ValidatorFactory buildFactory(final InputStream mapping)
	{
		final HibernateValidatorConfiguration configuration = Validation.byProvider(HibernateValidator.class).configure();
		// Uses this class's loader when the engine loads classes named in the mapping XML.
		configuration.externalClassLoader(getClass().getClassLoader());
		configuration.addMapping(mapping);
		return configuration.buildValidatorFactory();
	}

	private Validator getValidator()
	{
		// Double-checked: the volatile field is read once without the lock; reloadValidationEngine
		// is synchronized on the same object, so calling it here re-enters the lock held.
		Engine current = engine;
		if (current == null)
		{
			synchronized (this)
			{
				if (engine == null)
				{
					reloadValidationEngine();
				}
				current = engine;
			}
		}
		return current.validator;
	}

	@Override
	public boolean needReloadOfValidationEngine(final AbstractConstraintModel constraint)
	{
		final Engine current = engine;
		if (current == null)
		{
			// No engine loaded means any constraint needs a load.
			return true;
		}
		if (modelService.isNew(constraint))
		{
			// The check is skipped for a constraint that is not yet saved.
			return false;
		}
		if (!current.constraints.containsKey(constraint.getPk()))
		{
			// A saved constraint the engine was not loaded with needs a reload.
			return true;
		}
		// Objects.equals also covers a null time; a constraint loaded at time t1 and now stored
		// with t2 gives unequal values, so a reload is needed.
		return !Objects.equals(current.constraints.get(constraint.getPk()), getModificationTime(constraint));
	}

	/**
	 * @return the stored modification time of the constraint (a model keeps the value it read first)
	 */
	private Date getModificationTime(final AbstractConstraintModel constraint)
	{
		return modelService.<Item> getSource(constraint).getModificationTime();
	}

	@Override
	public void validateConstraint(final AbstractConstraintModel constraint)
	{
		// A null problem means the constraint model passed the checks.
		final String problem = constraintModelValidator.findProblem(constraint);
		if (problem != null)
		{
			throw new ValidationException("Constraint " + constraint.getId() + " cannot be loaded: " + problem);
		}
		// A separate factory holding only this constraint's mapping is built, so the live engine
		// is untouched.
		final ValidatorFactory factory = buildFactory(constraintsExtractor.extractConstraint(constraint));
		try
		{
			// Asking for the target class's constraints makes the engine process the mapping now,
			// so a constraint it cannot apply throws here; the factory is closed whether or not it
			// does.
			factory.getValidator().getConstraintsForClass(constraint.getTarget());
		}
		finally
		{
			factory.close();
		}
	}

	@Override
	public <T> Set<HybrisConstraintViolation> validate(final T object, final Collection<ConstraintGroupModel> constraintGroups)
	{
		return validate(object, toClasses(constraintGroups));
	}

	@Override
	public <T> Set<HybrisConstraintViolation> validate(final T object, final Class<?>... groups)
	{
		// No groups means the Default group, and the same array goes to both the localized lookup
		// and the engine.
		final Class<?>[] actual = groups.length == 0 ? new Class<?>[] { Default.class } : groups;
		final List<LocalizedAttributeConstraint> localized = getLocalizedConstraints(object.getClass(), actual);
		final Set<HybrisConstraintViolation> result = new LinkedHashSet<>();
		for (final ConstraintViolation<T> violation : getValidator().validate(object, actual))
		{
			for (final HybrisConstraintViolation hybrisViolation : violationFactory.createDefaultConstraintViolations(violation))
			{
				// A violation that a localized constraint matches is dropped here, because
				// validateLocalized checks that attribute per language.
				if (localized.stream().noneMatch(c -> c.matchesNonLocalizedViolation(hybrisViolation)))
				{
					result.add(hybrisViolation);
				}
			}
		}
		// Localized values are read through the model context, so only item models get the
		// per-language pass.
		if (!localized.isEmpty() && object instanceof ItemModel)
		{
			result.addAll(validateLocalized((ItemModel) object, localized, actual));
		}
		return result;
	}

	/**
	 * Validates the value of each language that the localized constraints list, against the constraints of that
	 * language.
	 */
	private Set<HybrisConstraintViolation> validateLocalized(final ItemModel model,
			final List<LocalizedAttributeConstraint> localized, final Class<?>[] groups)
	{
		final Set<HybrisConstraintViolation> result = new LinkedHashSet<>();
		for (final AttributeLocaleConstraints attributeConstraints : ValidationServiceStreamUtils
				.groupByAttributeAndLocale(localized))
		{
			for (final Locale locale : attributeConstraints.getLocales())
			{
				// The attribute's value in that language, e.g. the German value for the de locale.
				final Object value = ModelContextUtils.getItemModelContext(model)
						.getLocalizedValue(attributeConstraints.getAttribute(), locale);
				// Only violations whose constraint carries this language's payload interface
				// count; a constraint listing only en drops what it finds in the fr value.
				final Class<?> languagePayload = languagePayloadService
						.getOrGenerateInterface(commonI18NService.getLanguage(locale.toString()));
				for (final ConstraintViolation<?> violation : getValidator().validateValue(model.getClass(),
						attributeConstraints.getAttribute(), value, groups))
				{
					if (violation.getConstraintDescriptor().getPayload().contains(languagePayload))
					{
						for (final HybrisConstraintViolation hybrisViolation : violationFactory
								.createDefaultConstraintViolations(violation))
						{
							// Each kept violation is turned into localized violations for this
							// locale.
							result.addAll(violationFactory.createLocalizedConstraintViolations(hybrisViolation, locale));
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * @return the localized constraints of the class and its super classes that are defined for the groups
	 */
	private List<LocalizedAttributeConstraint> getLocalizedConstraints(final Class<?> objectClass, final Class<?>[] groups)
	{
		// Called only so the engine, and with it the localized registry, is loaded before the
		// registry is read.
		getValidator();
		final List<LocalizedAttributeConstraint> result = new ArrayList<>();
		// Walks the class and its super classes up to but excluding Object, gathering the
		// registry's constraints of each.
		for (Class<?> current = objectClass; current != null && current != Object.class; current = current.getSuperclass())
		{
			for (final LocalizedAttributeConstraint constraint : localizedConstraintsRegistry.get(current).getConstraints())
			{
				if (constraint.definedForGroups(groups))
				{
					result.add(constraint);
				}
			}
		}
		return result;
	}

	@Override
	public <T> Set<HybrisConstraintViolation> validateProperty(final T object, final String propertyName,
			final Collection<ConstraintGroupModel> groups)
	{
		return validateProperty(object, propertyName, toClasses(groups));
	}

	@Override
	public <T> Set<HybrisConstraintViolation> validateProperty(final T object, final String propertyName,
			final Class<?>... groups)
	{
		// Groups go to the engine as given; to the engine an empty array means the Default group.
		// No localized handling is done here.
		return wrap(getValidator().validateProperty(object, propertyName, groups));
	}

	@Override
	public <T> Set<HybrisConstraintViolation> validateValue(final Class<T> objectType, final String propertyName,
			final Object value, final Collection<ConstraintGroupModel> groups)
	{
		return validateValue(objectType, propertyName, value, toClasses(groups));
	}

	@Override
	public <T> Set<HybrisConstraintViolation> validateValue(final Class<T> objectType, final String propertyName,
			final Object value, final Class<?>... groups)
	{
		return wrap(getValidator().validateValue(objectType, propertyName, value, groups));
	}

	private <T> Set<HybrisConstraintViolation> wrap(final Set<ConstraintViolation<T>> violations)
	{
		final Set<HybrisConstraintViolation> result = new LinkedHashSet<>();
		for (final ConstraintViolation<T> violation : violations)
		{
			// One engine violation may become several violations here.
			result.addAll(violationFactory.createDefaultConstraintViolations(violation));
		}
		return result;
	}

	private Class<?>[] toClasses(final Collection<ConstraintGroupModel> groups)
	{
		if (groups == null)
		{
			// Null groups become an empty array, which validate then turns into the Default group.
			return new Class<?>[0];
		}
		// Each group model becomes its interface class through constraintDao, in the collection's
		// order.
		return groups.stream().map(constraintDao::getTargetClass).toArray(Class<?>[]::new);
	}

	/**
	 * Sets the groups that the validation interceptor validates with; none means the default group.
	 */
	@Override
	public void setActiveConstraintGroups(final Collection<ConstraintGroupModel> activeConstraintGroups)
	{
		this.activeConstraintGroups = activeConstraintGroups == null ? Collections.emptyList()
				: Collections.unmodifiableList(new ArrayList<>(activeConstraintGroups));
	}

	@Override
	public Collection<ConstraintGroupModel> getActiveConstraintGroups()
	{
		return activeConstraintGroups;
	}

	@Override
	@Deprecated
	public Class getTargetClass(final ConstraintGroupModel constraintGroup)
	{
		// Only delegates to constraintDao.
		return constraintDao.getTargetClass(constraintGroup);
	}

	/**
	 * @return the group of id "default", which stands for the Bean Validation default group; created on first use
	 */
	@Override
	public ConstraintGroupModel getDefaultConstraintGroup()
	{
		final List<ConstraintGroupModel> found = flexibleSearchService
				.<ConstraintGroupModel> search("SELECT {pk} FROM {ConstraintGroup} WHERE {id} = ?id",
						Collections.singletonMap("id", ValidationConstants.DEFAULT_CONSTRAINTGROUP_ID))
				.getResult();
		// If several groups share the id, the first in the search result is used.
		if (!found.isEmpty())
		{
			return found.get(0);
		}
		// Saved at once, so later calls find it instead of creating another.
		final ConstraintGroupModel group = modelService.create(ConstraintGroupModel.class);
		group.setId(ValidationConstants.DEFAULT_CONSTRAINTGROUP_ID);
		group.setInterfaceName(ValidationConstants.DEFAULT_CONSTRAINTGROUP_INTERFACENAME);
		modelService.save(group);
		return group;
	}

	@Required
	public void setConstraintsExtractor(final ConstraintsExtractor constraintsExtractor)
	{
		this.constraintsExtractor = constraintsExtractor;
	}

	@Required
	public void setConstraintService(final ConstraintService constraintService)
	{
		this.constraintService = constraintService;
	}

	@Required
	public void setConstraintDao(final ConstraintDao constraintDao)
	{
		this.constraintDao = constraintDao;
	}

	@Required
	public void setConstraintModelValidator(final ConstraintModelValidator constraintModelValidator)
	{
		this.constraintModelValidator = constraintModelValidator;
	}

	@Required
	public void setViolationFactory(
			final ConstraintViolationFactory violationFactory)
	{
		this.violationFactory = violationFactory;
	}

	@Required
	public void setLocalizedConstraintsRegistry(final LocalizedConstraintsRegistry localizedConstraintsRegistry)
	{
		this.localizedConstraintsRegistry = localizedConstraintsRegistry;
	}

	@Required
	public void setLanguagePayloadService(final LanguagePayloadService languagePayloadService)
	{
		this.languagePayloadService = languagePayloadService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
