/*
 * Describes an export cron job through the properties the export needs: catalog version,
 * languages, classification system versions, reference customer and date, filter flags, a
 * transaction mode and the exported media. Getters read the fields. Each setter adds its property
 * name to the inherited modifiedPropsSet before storing the value, so the set lists what was
 * assigned. The two collections marshal inside wrapper elements, and transactionMode is a String
 * with converter interceptors on its getter and setter.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.catalog.dto.classification.ClassificationSystemVersionDTO;
import de.hybris.platform.core.dto.c2l.LanguageDTO;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target=de.hybris.platform.bmecat.model.BMECatExportCronJobModel.class, factory=de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory.class, uidProperties={"code"})
@XmlRootElement(name="bmecatexportcronjob")
public class BMECatExportCronJobDTO extends BMECatMediaProcessCronJobDTO {
	private de.hybris.platform.catalog.dto.CatalogVersionDTO _exportCatalogVersion;
	// Boolean wrappers rather than primitives, so each flag can be null when it was never set, as
	// well as true or false.
	private Boolean _suppressEmptyCategories;
	private Boolean _suppressProductsWithoutPrice;
	private java.util.Collection<ClassificationSystemVersionDTO> _classificationSystemVersions;
	// The field name starts with a capital C, and its setter records that exact spelling,
	// ClassificationSystemNumberFormat, in the modified-property set.
	private String _ClassificationSystemNumberFormat;
	private Boolean _udpNet;
	private String _transactionMode;
	private java.util.Date _referenceDate;
	private de.hybris.platform.core.dto.user.CustomerDTO _referenceCustomer;
	private java.util.Collection<LanguageDTO> _exportLanguages;
	private BMECatJobMediaDTO _exportedMedias;

	public String getClassificationSystemNumberFormat() {
		return this._ClassificationSystemNumberFormat;
	}

	// Marshals as one classificationSystemVersions element holding a classificationSystemVersion
	// element per item.
	@XmlElementWrapper(name="classificationSystemVersions")
	@XmlElement(name="classificationSystemVersion")
	public java.util.Collection<ClassificationSystemVersionDTO> getClassificationSystemVersions() {
		return this._classificationSystemVersions;
	}

	public de.hybris.platform.catalog.dto.CatalogVersionDTO getExportCatalogVersion() {
		return this._exportCatalogVersion;
	}

	public BMECatJobMediaDTO getExportedMedias() {
		return this._exportedMedias;
	}

	// Marshals as one exportLanguages element holding a language element per item.
	@XmlElementWrapper(name="exportLanguages")
	@XmlElement(name="language")
	public java.util.Collection<LanguageDTO> getExportLanguages() {
		return this._exportLanguages;
	}

	// Narrows the inherited job to the export job type by a cast; a null job passes through as
	// null, while a job of another JobDTO subtype throws ClassCastException here.
	@Override
	public BMECatExportJobDTO getJob() {
		return (BMECatExportJobDTO)super.getJob();
	}

	public de.hybris.platform.core.dto.user.CustomerDTO getReferenceCustomer() {
		return this._referenceCustomer;
	}

	public java.util.Date getReferenceDate() {
		return this._referenceDate;
	}

	public Boolean getSuppressEmptyCategories() {
		return this._suppressEmptyCategories;
	}

	public Boolean getSuppressProductsWithoutPrice() {
		return this._suppressProductsWithoutPrice;
	}

	// The getter carries StringToHybrisEnumValueConverter as its graph interceptor, while the
	// setter carries HybrisEnumValueToStringConverter, so a different converter is attached to
	// each direction.
	@GraphProperty(interceptor=de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter.class)
	public String getTransactionMode() {
		return this._transactionMode;
	}

	public Boolean getUdpNet() {
		return this._udpNet;
	}

	// Records the capitalised name ClassificationSystemNumberFormat, which differs from the
	// lower-case spelling used by the other properties.
	public void setClassificationSystemNumberFormat(final String value) {
		this.modifiedPropsSet.add("ClassificationSystemNumberFormat");
		this._ClassificationSystemNumberFormat = value;
	}

	// Stores the collection reference as given; later changes to the caller's collection show
	// through the getter.
	public void setClassificationSystemVersions(final java.util.Collection<ClassificationSystemVersionDTO> value) {
		this.modifiedPropsSet.add("classificationSystemVersions");
		this._classificationSystemVersions = value;
	}

	public void setExportCatalogVersion(final de.hybris.platform.catalog.dto.CatalogVersionDTO value) {
		this.modifiedPropsSet.add("exportCatalogVersion");
		this._exportCatalogVersion = value;
	}

	public void setExportedMedias(final BMECatJobMediaDTO value) {
		this.modifiedPropsSet.add("exportedMedias");
		this._exportedMedias = value;
	}

	// Stores the collection reference as given and records exportLanguages even for a null value.
	public void setExportLanguages(final java.util.Collection<LanguageDTO> value) {
		this.modifiedPropsSet.add("exportLanguages");
		this._exportLanguages = value;
	}

	public void setReferenceCustomer(final de.hybris.platform.core.dto.user.CustomerDTO value) {
		this.modifiedPropsSet.add("referenceCustomer");
		this._referenceCustomer = value;
	}

	public void setReferenceDate(final java.util.Date value) {
		this.modifiedPropsSet.add("referenceDate");
		this._referenceDate = value;
	}

	public void setSuppressEmptyCategories(final Boolean value) {
		this.modifiedPropsSet.add("suppressEmptyCategories");
		this._suppressEmptyCategories = value;
	}

	public void setSuppressProductsWithoutPrice(final Boolean value) {
		this.modifiedPropsSet.add("suppressProductsWithoutPrice");
		this._suppressProductsWithoutPrice = value;
	}

	// Records transactionMode before storing the plain String; any conversion comes from the
	// interceptor annotations.
	@GraphProperty(interceptor=de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter.class)
	public void setTransactionMode(final String value) {
		this.modifiedPropsSet.add("transactionMode");
		this._transactionMode = value;
	}

	// Records udpNet before storing the value, so a null stored here still counts as assigned.
	public void setUdpNet(final Boolean value) {
		this.modifiedPropsSet.add("udpNet");
		this._udpNet = value;
	}
}
