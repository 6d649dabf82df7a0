/*
 * Transfer object for a PrintPageGridAndModeConstraintModel with no fields of its own; all data
 * comes from TypeConstraintDTO. The model is matched by id, and XML uses the
 * printpagegridandmodeconstraint element.
 */
package de.hybris.platform.printcockpit.dto.constraints;

import de.hybris.platform.printcockpit.model.constraints.PrintPageGridAndModeConstraintModel;
import de.hybris.platform.validation.dto.constraints.TypeConstraintDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = PrintPageGridAndModeConstraintModel.class, factory = GenericNodeFactory.class, uidProperties =
{ "id" })
@XmlRootElement(name = "printpagegridandmodeconstraint")
public class PrintPageGridAndModeConstraintDTO extends TypeConstraintDTO
{

}
