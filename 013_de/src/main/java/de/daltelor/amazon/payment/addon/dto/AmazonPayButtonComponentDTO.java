/*
 * Declares the XML form of one pay button component, with every property inherited from the
 * paragraph component DTO.
 */
package de.daltelor.amazon.payment.addon.dto;

import de.daltelor.amazon.payment.addon.model.AmazonPayButtonComponentModel;
import de.hybris.platform.cms2.dto.contents.components.CMSParagraphComponentDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Links the DTO to its model class for graph conversion, identified by uid, and sets the JAXB root
 * element name.
 */
@GraphNode(factory = GenericNodeFactory.class, target = AmazonPayButtonComponentModel.class, uidProperties={"uid"})
@XmlRootElement(name = "amazonpaybuttoncomponent")
public class AmazonPayButtonComponentDTO extends CMSParagraphComponentDTO {
}
