package de.hybris.platform.cockpit.dto;

import de.hybris.platform.cockpit.model.CockpitObjectSpecialCollectionModel;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a cockpit's special collection of items (such as a user's clipboard), identified by its PK; the
 * collection's own attributes are not exchanged.
 */
@XmlRootElement(name = "cockpitobjectspecialcollection")
@GraphNode(target = CockpitObjectSpecialCollectionModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
public class CockpitObjectSpecialCollectionDTO extends ItemDTO
{
}
