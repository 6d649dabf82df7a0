/*
 * Adds six type references to the inherited step fields: buyer, agreement, catalog version,
 * supplier, catalog and address types. Each is held as a ComposedTypeDTO. Getters only read the
 * fields. Each setter first adds its property name to the inherited modifiedPropsSet and then
 * stores the value, so the set lists exactly the properties assigned through setters, whatever
 * their values.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target=de.hybris.platform.bmecat.model.BMECatCatalogStepModel.class, factory=de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, uidProperties={"code"})
@XmlRootElement(name="bmecatcatalogstep")
public class BMECatCatalogStepDTO extends BMECatImportStepDTO {
	// All six fields start null and stay null until their setters run; a null getter result alone
	// does not tell whether the setter was called.
	private de.hybris.platform.core.dto.type.ComposedTypeDTO _buyerType;
	private de.hybris.platform.core.dto.type.ComposedTypeDTO _agreementType;
	private de.hybris.platform.core.dto.type.ComposedTypeDTO _catalogVersionType;
	private de.hybris.platform.core.dto.type.ComposedTypeDTO _supplierType;
	private de.hybris.platform.core.dto.type.ComposedTypeDTO _catalogType;
	private de.hybris.platform.core.dto.type.ComposedTypeDTO _addressType;

	public de.hybris.platform.core.dto.type.ComposedTypeDTO getAddressType() {
		return this._addressType;
	}

	public de.hybris.platform.core.dto.type.ComposedTypeDTO getAgreementType() {
		return this._agreementType;
	}

	public de.hybris.platform.core.dto.type.ComposedTypeDTO getBuyerType() {
		return this._buyerType;
	}

	public de.hybris.platform.core.dto.type.ComposedTypeDTO getCatalogType() {
		return this._catalogType;
	}

	public de.hybris.platform.core.dto.type.ComposedTypeDTO getCatalogVersionType() {
		return this._catalogVersionType;
	}

	public de.hybris.platform.core.dto.type.ComposedTypeDTO getSupplierType() {
		return this._supplierType;
	}

	// The recorded string must match the property name, here addressType; a mismatch would leave
	// the assignment unrecorded under the expected name.
	public void setAddressType(final de.hybris.platform.core.dto.type.ComposedTypeDTO value) {
		this.modifiedPropsSet.add("addressType");
		this._addressType = value;
	}

	// Records agreementType, including for a null value.
	public void setAgreementType(final de.hybris.platform.core.dto.type.ComposedTypeDTO value) {
		this.modifiedPropsSet.add("agreementType");
		this._agreementType = value;
	}

	// Records buyerType before storing the value.
	public void setBuyerType(final de.hybris.platform.core.dto.type.ComposedTypeDTO value) {
		this.modifiedPropsSet.add("buyerType");
		this._buyerType = value;
	}

	// Records catalogType before storing the value.
	public void setCatalogType(final de.hybris.platform.core.dto.type.ComposedTypeDTO value) {
		this.modifiedPropsSet.add("catalogType");
		this._catalogType = value;
	}

	// Records catalogVersionType before storing the value.
	public void setCatalogVersionType(final de.hybris.platform.core.dto.type.ComposedTypeDTO value) {
		this.modifiedPropsSet.add("catalogVersionType");
		this._catalogVersionType = value;
	}

	// Records supplierType before storing the value.
	public void setSupplierType(final de.hybris.platform.core.dto.type.ComposedTypeDTO value) {
		this.modifiedPropsSet.add("supplierType");
		this._supplierType = value;
	}
}
