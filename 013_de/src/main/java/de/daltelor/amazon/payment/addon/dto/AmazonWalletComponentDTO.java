/*
 * Declares the XML form of one wallet component, adding nothing to the inherited paragraph
 * component properties.
 */
package de.daltelor.amazon.payment.addon.dto;

import de.daltelor.amazon.payment.addon.model.AmazonWalletComponentModel;
import de.hybris.platform.cms2.dto.contents.components.CMSParagraphComponentDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Maps this DTO to its model class for graph conversion, with uid as the key property, and names
 * the JAXB root element.
 */
@GraphNode(factory = GenericNodeFactory.class, target = AmazonWalletComponentModel.class, uidProperties={"uid"})
@XmlRootElement(name = "amazonwalletcomponent")
public class AmazonWalletComponentDTO extends CMSParagraphComponentDTO {
}
