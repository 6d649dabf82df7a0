/*
 * Transfer object for a PrintcockpitClipboardCollectionModel, matched to the model by pk and
 * written as the printcockpitclipboardcollection XML element. It adds only a cut flag to the
 * inherited fields.
 */
package de.hybris.platform.printcockpit.dto;

import de.hybris.platform.cockpit.dto.CockpitObjectSpecialCollectionDTO;
import de.hybris.platform.printcockpit.model.PrintcockpitClipboardCollectionModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = PrintcockpitClipboardCollectionModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "pk" })
@XmlRootElement(name = "printcockpitclipboardcollection")
public class FenlenoClipboardCollectionDTO extends CockpitObjectSpecialCollectionDTO
{

	private boolean _cut;

	public boolean isCut()
	{
		return _cut;
	}

	// Records "cut" in the inherited modifiedPropsSet on every call, even when the value is
	// unchanged, then stores it.
	public void setCut(final boolean value)
	{
		modifiedPropsSet.add("cut");
		_cut = value;
	}

}
