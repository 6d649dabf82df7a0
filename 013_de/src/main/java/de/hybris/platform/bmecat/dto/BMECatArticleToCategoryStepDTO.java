/*
 * Carries an article-to-category step with no properties of its own beyond the inherited step
 * fields, mapped by its annotations to the matching model, keyed by code.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target=de.hybris.platform.bmecat.model.BMECatArticleToCategoryStepModel.class, factory=de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, uidProperties={"code"})
@XmlRootElement(name="bmecatarticletocategorystep")
public class BMECatArticleToCategoryStepDTO extends BMECatImportStepDTO {}
