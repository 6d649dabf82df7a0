/*
 * Serves one send action, addressed by its code, as a JAX-RS resource: GET, PUT and DELETE each
 * delegate to the base class's response builders, and the hmchistoryentries and links paths hand
 * off to child resources. The collection resource obtains this object and sets its id and parent,
 * and JAX-RS then calls the verb methods on it. readResource is the base-class hook that turns
 * that id into a model.
 */
package de.hybris.platform.mobileservices.resource.text;

public class AbstractMobileSendActionResource extends
		de.hybris.platform.webservices.AbstractYResource<de.hybris.platform.mobileservices.model.text.AbstractMobileSendActionModel> {

	public AbstractMobileSendActionResource() {
		super("AbstractMobileSendAction");
	}

	@javax.ws.rs.DELETE
	public javax.ws.rs.core.Response deleteAbstractMobileSendAction() {
		return createDeleteResponse().build();
	}

	@javax.ws.rs.GET
	public javax.ws.rs.core.Response getAbstractMobileSendAction() {
		return createGetResponse().build();
	}

	public de.hybris.platform.mobileservices.model.text.AbstractMobileSendActionModel getAbstractMobileSendActionModel() {
		return super.getResourceValue();
	}

	/**
	 * Sub-resource locator: with no HTTP verb, JAX-RS forwards the rest of the request to the
	 * returned history entry resource, which gets the URL segment as id and this resource as
	 * parent before passUniqueMember is called.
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

	@javax.ws.rs.PUT
	public javax.ws.rs.core.Response putAbstractMobileSendAction(
			final de.hybris.platform.mobileservices.dto.text.AbstractMobileSendActionDTO value) {
		return createPutResponse(value).build();
	}

	@Override
	protected de.hybris.platform.mobileservices.model.text.AbstractMobileSendActionModel readResource(
			final String resourceId) throws Exception {
		// Builds a new model holding only the code from the URL and passes it to
		// readResourceInternal; a result of another type fails the cast with ClassCastException.
		final de.hybris.platform.mobileservices.model.text.AbstractMobileSendActionModel model = new de.hybris.platform.mobileservices.model.text.AbstractMobileSendActionModel();
		model.setCode(resourceId);
		return (de.hybris.platform.mobileservices.model.text.AbstractMobileSendActionModel) readResourceInternal(model);
	}

	public void setAbstractMobileSendActionModel(
			final de.hybris.platform.mobileservices.model.text.AbstractMobileSendActionModel val) {
		super.setResourceValue(val);
	}

}
