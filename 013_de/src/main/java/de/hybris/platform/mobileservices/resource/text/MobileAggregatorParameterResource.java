/*
 * Serves one aggregator parameter as a JAX-RS resource identified by name: GET, PUT and DELETE
 * delegate to the base response builders, and history entry and link sub-paths lead to child
 * resources that take this one as parent. readResource turns the URL id into a model by name, in
 * contrast to the keyword and assignment resources, which parse a primary key.
 */
package de.hybris.platform.mobileservices.resource.text;

public class MobileAggregatorParameterResource extends
		de.hybris.platform.webservices.AbstractYResource<de.hybris.platform.mobileservices.model.text.MobileAggregatorParameterModel> {

	public MobileAggregatorParameterResource() {
		super("MobileAggregatorParameter");
	}

	@javax.ws.rs.DELETE
	public javax.ws.rs.core.Response deleteMobileAggregatorParameter() {
		return createDeleteResponse().build();
	}

	/**
	 * Without an HTTP verb this method is a sub-resource locator; JAX-RS continues matching on the
	 * returned history entry resource, which carries the segment as id and this resource as
	 * parent.
	 */
	@javax.ws.rs.Path("/hmchistoryentries/{hmchistoryentry}")
	public de.hybris.platform.webservices.AbstractYResource getHMCHistoryEntryResource(
			@javax.ws.rs.PathParam("hmchistoryentry") final String resId) {
		final de.hybris.platform.hmc.resource.HMCHistoryEntryResource historyEntryResource = this.resourceCtx
				.getResource(de.hybris.platform.hmc.resource.HMCHistoryEntryResource.class);
		historyEntryResource.setResourceId(resId);
		historyEntryResource.setParentResource(this);
		passUniqueMember(historyEntryResource);
		return historyEntryResource;
	}

	@javax.ws.rs.Path("/links/{link}")
	public de.hybris.platform.webservices.AbstractYResource getLinkResource(
			@javax.ws.rs.PathParam("link") final String resId) {
		final de.hybris.platform.core.resource.link.LinkResource link = this.resourceCtx
				.getResource(de.hybris.platform.core.resource.link.LinkResource.class);
		link.setResourceId(resId);
		link.setParentResource(this);
		passUniqueMember(link);
		return link;
	}

	@javax.ws.rs.GET
	public javax.ws.rs.core.Response getMobileAggregatorParameter() {
		return createGetResponse().build();
	}

	public de.hybris.platform.mobileservices.model.text.MobileAggregatorParameterModel getMobileAggregatorParameterModel() {
		return super.getResourceValue();
	}

	@javax.ws.rs.PUT
	public javax.ws.rs.core.Response putMobileAggregatorParameter(
			final de.hybris.platform.mobileservices.dto.text.MobileAggregatorParameterDTO value) {
		return createPutResponse(value).build();
	}

	@Override
	protected de.hybris.platform.mobileservices.model.text.MobileAggregatorParameterModel readResource(
			final String resourceId) throws Exception {
		// The model is filled only with its name from the URL and given to readResourceInternal,
		// so a segment of foo becomes a model named foo; a result of another type fails the cast.
		final de.hybris.platform.mobileservices.model.text.MobileAggregatorParameterModel model = new de.hybris.platform.mobileservices.model.text.MobileAggregatorParameterModel();
		model.setName(resourceId);
		return (de.hybris.platform.mobileservices.model.text.MobileAggregatorParameterModel) readResourceInternal(model);
	}

	public void setMobileAggregatorParameterModel(
			final de.hybris.platform.mobileservices.model.text.MobileAggregatorParameterModel val) {
		super.setResourceValue(val);
	}

}
