/*
 * Adds one property, the article type, to the inherited step fields; its setter stores the value
 * and records the name articleType in the inherited modifiedPropsSet.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target=de.hybris.platform.bmecat.model.BMECatArticleStepModel.class, factory=de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, uidProperties={"code"})
@XmlRootElement(name="bmecatarticlestep")
public class BMECatArticleStepDTO extends BMECatImportStepDTO {
	private de.hybris.platform.core.dto.type.ComposedTypeDTO _articleType;

	public de.hybris.platform.core.dto.type.ComposedTypeDTO getArticleType() {
		return this._articleType;
	}

	// Records the name even for a null value, so the set marks that the property was assigned, not
	// that it holds anything.
	public void setArticleType(final de.hybris.platform.core.dto.type.ComposedTypeDTO value) {
		this.modifiedPropsSet.add("articleType");
		this._articleType = value;
	}
}
