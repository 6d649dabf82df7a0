/*
 * Exposes all action assignments under /mobileactionassignments: GET builds the collection
 * response with MobileActionAssignmentsDTO, POST passes a new assignment DTO to the base post
 * builder, and a path segment selects one assignment through a MobileActionAssignmentResource.
 */
package de.hybris.platform.mobileservices.resource.text;

@javax.ws.rs.Path("/mobileactionassignments")
public class MobileActionAssignmentsResource
		extends
		de.hybris.platform.webservices.AbstractCollectionResource<java.util.Collection<de.hybris.platform.mobileservices.model.text.MobileActionAssignmentModel>> {

	public MobileActionAssignmentsResource() {
		super("MobileActionAssignment");
	}

	@javax.ws.rs.GET
	public javax.ws.rs.core.Response getAllMobileActionAssignments() {
		return createGetResponse().build(
				de.hybris.platform.mobileservices.dto.text.MobileActionAssignmentsDTO.class);
	}

	@javax.ws.rs.Path("{mobileactionassignment}")
	public de.hybris.platform.webservices.AbstractYResource getMobileActionAssignmentResource(
			@javax.ws.rs.PathParam("mobileactionassignment") final String resId) {
		// The segment is stored as the child's id, which that class's readResource parses as a
		// primary key; prepareJaloSession is called before the child is returned.
		final de.hybris.platform.mobileservices.resource.text.MobileActionAssignmentResource extentResource = this.resourceCtx
				.getResource(de.hybris.platform.mobileservices.resource.text.MobileActionAssignmentResource.class);
		extentResource.setResourceId(resId);
		extentResource.setParentResource(this);
		super.prepareJaloSession();
		return extentResource;
	}

	public java.util.Collection<de.hybris.platform.mobileservices.model.text.MobileActionAssignmentModel> getMobileActionAssignmentsCollection() {
		return super.getResourceValue();
	}

	/**
	 * Unlike PUT on a single item, POST goes to the collection path with no id in the URL.
	 */
	@javax.ws.rs.POST
	public javax.ws.rs.core.Response postMobileActionAssignment(
			final de.hybris.platform.mobileservices.dto.text.MobileActionAssignmentDTO value) {
		return createPostResponse(value).build();
	}

	public void setMobileActionAssignmentsCollection(
			final java.util.Collection<de.hybris.platform.mobileservices.model.text.MobileActionAssignmentModel> val) {
		super.setResourceValue(val);
	}

}
