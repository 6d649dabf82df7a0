/*
 * Maps the ImportCockpitMapping type to a plain media DTO without adding fields; GraphNode links
 * it to ImportCockpitMappingModel, built through GenericNodeFactory and matched by its code
 * property.
 */
package de.hybris.platform.importcockpit.dto;

import de.hybris.platform.core.dto.media.MediaDTO;
import de.hybris.platform.importcockpit.model.ImportCockpitMappingModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents Hybris type "ImportCockpitMapping".
 */
@GraphNode(target = ImportCockpitMappingModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
@XmlRootElement(name = "importcockpitmapping")
public class ImportCockpitMappingDTO extends MediaDTO
{
	/**
	 * JAXB needs this no-argument constructor to create the object from XML.
	 */
	public ImportCockpitMappingDTO()
	{
	}

}
