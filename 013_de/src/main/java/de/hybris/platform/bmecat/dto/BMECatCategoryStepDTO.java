/*
 * Adds the category type, a ComposedTypeDTO, to the inherited step fields; its setter stores the
 * value and records categoryType in the inherited modifiedPropsSet.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target=de.hybris.platform.bmecat.model.BMECatCategoryStepModel.class, factory=de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, uidProperties={"code"})
@XmlRootElement(name="bmecatcategorystep")
public class BMECatCategoryStepDTO extends BMECatImportStepDTO {
	private de.hybris.platform.core.dto.type.ComposedTypeDTO _categoryType;

	public de.hybris.platform.core.dto.type.ComposedTypeDTO getCategoryType() {
		return this._categoryType;
	}

	// Records the name even when value is null.
	public void setCategoryType(final de.hybris.platform.core.dto.type.ComposedTypeDTO value) {
		this.modifiedPropsSet.add("categoryType");
		this._categoryType = value;
	}
}
