/*
 * A subclass of BMECatCatalogStepDTO that adds no fields, bound to XML as "testbmecatcatalogstep".
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.TestBMECatCatalogStepModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Unlike the pk-keyed DTOs here, its graph node for TestBMECatCatalogStepModel names code as the
 * uid property.
 */
@GraphNode(target = TestBMECatCatalogStepModel.class, factory = GenericNodeFactory.class, uidProperties = {"code"})
@XmlRootElement(name="testbmecatcatalogstep")
public class TestBMECatCatalogStepDTO extends BMECatCatalogStepDTO
{
		
	
}
