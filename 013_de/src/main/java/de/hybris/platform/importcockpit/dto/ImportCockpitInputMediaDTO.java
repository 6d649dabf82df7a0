/*
 * Maps the ImportCockpitInputMedia type to an ImpEx media DTO with one extra flag, hasHeaderLine,
 * under the "importcockpitinputmedia" XML root.
 */
package de.hybris.platform.importcockpit.dto;

import de.hybris.platform.impex.dto.ImpExMediaDTO;
import de.hybris.platform.importcockpit.model.ImportCockpitInputMediaModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents Hybris type "ImportCockpitInputMedia".
 */
@GraphNode(target = ImportCockpitInputMediaModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
@XmlRootElement(name = "importcockpitinputmedia")
public class ImportCockpitInputMediaDTO extends ImpExMediaDTO
{
	private boolean _hasHeaderLine;

	public ImportCockpitInputMediaDTO()
	{
	}

	public boolean isHasHeaderLine()
	{
		return _hasHeaderLine;
	}

	public void setHasHeaderLine(final boolean value)
	{
		// The name is recorded before the value is stored, so a call with false still marks
		// hasHeaderLine as modified, even though false is also the default.
		modifiedPropsSet.add("hasHeaderLine");
		_hasHeaderLine = value;
	}

}
