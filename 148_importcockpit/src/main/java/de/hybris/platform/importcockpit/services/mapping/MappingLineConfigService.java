package de.hybris.platform.importcockpit.services.mapping;

import de.hybris.platform.cockpit.model.meta.ObjectType;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.importcockpit.model.mappingview.mappingline.MappingLineModel;
import de.hybris.platform.importcockpit.services.config.mapping.MappingLineConfiguration;
import de.hybris.platform.importcockpit.services.config.mapping.TargetsConfiguration;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.List;


/**
 * The configuration of the mapping lines of a type: which attributes the mapping view offers as targets, and with
 * which editors.
 */
public interface MappingLineConfigService
{
	void setTypeService(TypeService typeService);

	/**
	 * @return the configuration of the mappings' target types, null if none is configured
	 */
	TargetsConfiguration getTargetsConfiguration();

	/**
	 * @return the configuration of the line's type (its mapping's base type, else the type of its property), null if
	 *         none
	 */
	MappingLineConfiguration getMappingLineConfiguration(MappingLineModel line);

	/**
	 * @return the configuration of the type of the code, null if the code is blank or the type has none
	 */
	MappingLineConfiguration getMappingLineConfiguration(String typeCode);

	/**
	 * @return the configuration of the type, null if none
	 */
	MappingLineConfiguration getMappingLineConfiguration(TypeModel type);

	/**
	 * @return the sub types of the type less those that the targets configuration leaves out
	 */
	List<ObjectType> retrieveAvailableSubTypes(ObjectType rootType);

	/**
	 * @return the types that the targets configuration offers as targets
	 */
	List<ObjectType> retrieveWhitelistedTypes();
}
