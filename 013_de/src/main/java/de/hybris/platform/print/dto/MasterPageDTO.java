/*
 * Adds no fields of its own to the abstract layout template DTO; it only binds as "masterpage" and
 * maps to MasterPageModel by pk.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target=de.hybris.platform.print.model.MasterPageModel.class, factory=de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, uidProperties={ "pk" })
@XmlRootElement(name="masterpage")
public class MasterPageDTO extends AbstractLayoutTemplateDTO {
}
