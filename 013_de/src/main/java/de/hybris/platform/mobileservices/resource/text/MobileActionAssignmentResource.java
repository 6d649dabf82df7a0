/*
 * Serves one action assignment as a JAX-RS resource, with GET, PUT and DELETE delegating to the
 * base class builders, plus history entry and link child paths. Unlike resources looked up by
 * code, readResource treats the id from the URL as a primary key string and fetches the model
 * directly through the model service.
 */
package de.hybris.platform.mobileservices.resource.text;

public class MobileActionAssignmentResource extends
		de.hybris.platform.webservices.AbstractYResource<de.hybris.platform.mobileservices.model.text.MobileActionAssignmentModel> {

	public MobileActionAssignmentResource() {
		super("MobileActionAssignment");
	}

	@javax.ws.rs.DELETE
	public javax.ws.rs.core.Response deleteMobileActionAssignment() {
		return createDeleteResponse().build();
	}

	/**
	 * No HTTP verb, so JAX-RS treats this as a locator and continues matching the rest of the path
	 * on the returned history entry resource, set up with the segment as id and this resource as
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
	public javax.ws.rs.core.Response getMobileActionAssignment() {
		return createGetResponse().build();
	}

	public de.hybris.platform.mobileservices.model.text.MobileActionAssignmentModel getMobileActionAssignmentModel() {
		return super.getResourceValue();
	}

	@javax.ws.rs.PUT
	public javax.ws.rs.core.Response putMobileActionAssignment(
			final de.hybris.platform.mobileservices.dto.text.MobileActionAssignmentDTO value) {
		return createPutResponse(value).build();
	}

	@Override
	protected de.hybris.platform.mobileservices.model.text.MobileActionAssignmentModel readResource(
			final String resourceId) throws Exception {
		// PK.parse needs the id to be a primary key in string form; any exception from parsing or
		// lookup propagates through the declared throws clause, and a PK of another item type
		// fails the cast.
		return (de.hybris.platform.mobileservices.model.text.MobileActionAssignmentModel) this.serviceLocator
				.getModelService().get(de.hybris.platform.core.PK.parse(resourceId));
	}

	public void setMobileActionAssignmentModel(
			final de.hybris.platform.mobileservices.model.text.MobileActionAssignmentModel val) {
		super.setResourceValue(val);
	}

}
