package de.hybris.platform.core.dto.test;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.model.test.TestItemType2Model;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;


/**
 * The DTO of a test item of the type TestItemType2, identified by its PK.
 */
@GraphNode(factory = GenericNodeFactory.class, target = TestItemType2Model.class, uidProperties = "pk")
@XmlRootElement(name = "testitemtype2")
public class TestItemType2DTO extends ItemDTO
{
	// identified by the PK alone
}
