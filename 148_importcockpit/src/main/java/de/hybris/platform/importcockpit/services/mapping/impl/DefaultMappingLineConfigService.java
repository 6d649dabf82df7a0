/*
 * Looks up import cockpit XML component configurations from the current cockpit UI session. It
 * reads a "targets" configuration attached to the ImportCockpitMapping template and a
 * "mappingLine" configuration attached to the template named after a type code. The
 * getMappingLineConfiguration overloads for a mapping line and for a type code first resolve their
 * argument into a TypeModel and then call the TypeModel overload. The targets configuration
 * supplies black- and white-lists of type codes, which are turned into cockpit ObjectTypes through
 * the session's type service. The injected TypeService must be set before the mapping line or type
 * code overloads are used.
 */
package de.hybris.platform.importcockpit.services.mapping.impl;

import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.services.config.mapping.MappingLineConfiguration;
import de.hybris.platform.importcockpit.services.config.mapping.TargetsConfiguration;
import de.hybris.platform.importcockpit.services.mapping.MappingLineConfigService;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Default implementation of {@link MappingLineConfigService}.
 */
public class DefaultMappingLineConfigService implements MappingLineConfigService
{
	/**
	 * Logger
	 */
	private static final Logger LOG = Logger.getLogger(DefaultMappingLineConfigService.class);

	/**
	 * Service-layer type service that turns type codes into TypeModel instances; it is separate
	 * from the session's cockpit type service, which is used for templates and ObjectTypes.
	 */
	private TypeService typeService;


	/**
	 * Sets the typeService.
	 * 
	 * @param typeService
	 *           the typeService to set
	 */
	@Override
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	/**
	 * Gets the typeService.
	 * 
	 * @return the typeService
	 */
	protected TypeService getTypeService()
	{
		return typeService;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.importcockpit.services.mapping.MappingLineConfigService#getTargetsConfiguration()
	 */
	@Override
	public TargetsConfiguration getTargetsConfiguration()
	{
		// Each call asks the current UI session, so the result reflects whatever configuration
		// that session has loaded, and nothing is cached here.
		final TargetsConfiguration targetsConfiguration = (TargetsConfiguration) UISessionUtils.getCurrentSession()
				.getUiConfigurationService()
				.getComponentConfiguration(
						UISessionUtils.getCurrentSession().getTypeService()
								.getObjectTemplate("ImportCockpitMapping"), "targets",
						TargetsConfiguration.class);
		// A missing configuration is only logged, and null is returned to the caller.
		if (targetsConfiguration == null)
		{
			LOG.error("No target types configured! Please create and import a valid XML targets configuration file.");
		}

		return targetsConfiguration;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.importcockpit.services.mapping.MappingLineConfigService#getMappingLineConfiguration(de.hybris
	 * .platform.importcockpit.model.mappingview.mappingline.MappingLineModel)
	 */
	@Override
	public MappingLineConfiguration getMappingLineConfiguration(final MappingLineModel line)
	{
		// The mapping's base type takes precedence, and the property qualifier is consulted only
		// when there is no mapping or the mapping has no base type.
		if ((line.getMapping() != null) && (line.getMapping().getBaseTypeModel() != null))
		{
			return getMappingLineConfiguration(line.getMapping().getBaseTypeModel());
		}
		else if (StringUtils.isNotBlank(line.getPropDescriptorQualifier()))
		{
			// The cockpit type service derives the owning type code from the qualifier; when it
			// yields null, the fallback takes the part before the last dot, e.g. "Product.name"
			// gives "Product", so the qualifier must contain a dot.
			String typeCode = UISessionUtils.getCurrentSession().getTypeService()
					.getTypeCodeFromPropertyQualifier(line.getPropDescriptorQualifier());
			if (typeCode == null)
			{
				// The fallback fetches the typeService bean from the application context and
				// resolves the prefix to a type, whose code is then used as the type code.
				typeCode = ((TypeService) Registry.getApplicationContext().getBean("typeService")).getTypeForCode(
						line.getPropDescriptorQualifier().substring(0, line.getPropDescriptorQualifier().lastIndexOf("."))).getCode();
			}
			return getMappingLineConfiguration(getTypeService().getTypeForCode(typeCode));
		}
		// With neither a base type nor a qualifier there is nothing to resolve, so null is
		// returned without logging.
		return null;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.importcockpit.services.mapping.MappingLineConfigService#getMappingLineConfiguration(java.lang
	 * .String)
	 */
	@Override
	public MappingLineConfiguration getMappingLineConfiguration(final String typeCode)
	{
		// A null or blank code returns null without logging; otherwise the code is resolved with
		// getType and handed to the TypeModel overload.
		if (StringUtils.isNotBlank(typeCode))
		{
			return getMappingLineConfiguration(getTypeService().getType(typeCode));
		}
		return null;
	}
	
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.importcockpit.services.mapping.MappingLineConfigService#getMappingLineConfiguration(de.hybris
	 * .platform.core.model.type.TypeModel)
	 */
	@Override
	public MappingLineConfiguration getMappingLineConfiguration(TypeModel type)
	{
		if (type != null)
		{
			// The "mappingLine" component is read from the object template whose code equals the
			// type's code, so a type without such an entry yields null.
			final MappingLineConfiguration mappingLineConfiguration = (MappingLineConfiguration) UISessionUtils.getCurrentSession()
					.getUiConfigurationService().getComponentConfiguration(
							UISessionUtils.getCurrentSession().getTypeService().getObjectTemplate(type.getCode()), "mappingLine",
							MappingLineConfiguration.class);

			if (mappingLineConfiguration == null)
			{
				LOG.error("No mapping mappingLineModel configuration available.");
			}
			return mappingLineConfiguration;
		}
		else
		{
			LOG.error("No type specified for mapping mappingLineModel XML configuration");
			return null;
		}
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * de.hybris.platform.importcockpit.services.mapping.MappingLineConfigService#retrieveAvailableSubTypes(de.hybris
	 * .platform.cockpit.model.meta.ObjectType)
	 */
	@Override
	public List<ObjectType> retrieveAvailableSubTypes(final ObjectType rootType)
	{
		// The iteration order of this subtype set decides the order of the returned list.
		final Set<ObjectType> subTypes = rootType.getSubtypes();

		final Set<ObjectType> blacklistedSubTypes = new HashSet<ObjectType>();
		final TargetsConfiguration targetsConfig = getTargetsConfiguration();
		// Each blacklisted code is mapped to its ObjectType so it can be compared against the
		// subtypes by equality.
		final List<String> blacklistedTypes = targetsConfig.getTargetTypesBlackListCodes();
		for (final String typeCode : blacklistedTypes)
		{
			blacklistedSubTypes.add(UISessionUtils.getCurrentSession().getTypeService().getObjectType(typeCode));
		}

		// ListUtils.removeAll keeps every subtype not contained in the blacklist, e.g. subtypes
		// {A, B, C} with blacklist [B] give [A, C]; the result is wrapped read-only.
		return Collections.unmodifiableList(ListUtils.removeAll(subTypes, blacklistedSubTypes));
	}

	/**
	 * Resolves each whitelisted code into a cockpit ObjectType, keeping configuration order and
	 * any duplicates; an empty whitelist gives an empty read-only list.
	 */
	@Override
	public List<ObjectType> retrieveWhitelistedTypes()
	{
		final TargetsConfiguration targetsConfig = getTargetsConfiguration();
		final List<String> whitelistedTypes = targetsConfig.getTargetTypesWhiteListCodes();
		final List<ObjectType> availableObjectTypes = new ArrayList<ObjectType>();

		for (final String typeCode : whitelistedTypes)
		{
			availableObjectTypes.add(UISessionUtils.getCurrentSession().getTypeService().getObjectType(typeCode));
		}

		return Collections.unmodifiableList(availableObjectTypes);
	}
}
