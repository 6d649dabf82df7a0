/*
 * Maps the ImpExImportCockpitMedia type to an ImpEx media DTO that adds no fields of its own;
 * GraphNode links it to ImpExImportCockpitMediaModel, built through GenericNodeFactory and matched
 * by its code property.
 */
package de.hybris.platform.importcockpit.dto;

import de.hybris.platform.impex.dto.ImpExMediaDTO;
import de.hybris.platform.importcockpit.model.ImpExImportCockpitMediaModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents Hybris type "ImpExImportCockpitMedia".
 */
@GraphNode(target = ImpExImportCockpitMediaModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
@XmlRootElement(name = "impeximportcockpitmedia")
public class ImpExImportCockpitMediaDTO extends ImpExMediaDTO
{
	/**
	 * JAXB needs this no-argument constructor to create the object while reading XML.
	 */
	public ImpExImportCockpitMediaDTO()
	{
	}

}
