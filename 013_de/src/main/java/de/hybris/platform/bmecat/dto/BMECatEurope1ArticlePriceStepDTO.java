/*
 * Extends the article price step DTO with no new properties, mapping to its own Europe1 price step
 * model and XML root element.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target=de.hybris.platform.bmecat.model.BMECatEurope1ArticlePriceStepModel.class, factory=de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, uidProperties={"code"})
@XmlRootElement(name="bmecateurope1articlepricestep")
public class BMECatEurope1ArticlePriceStepDTO extends BMECatArticlePriceStepDTO {}
