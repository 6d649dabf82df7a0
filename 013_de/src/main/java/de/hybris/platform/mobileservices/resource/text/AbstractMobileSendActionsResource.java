/*
 * Exposes the send action collection under /abstractmobilesendactions: GET returns the whole
 * collection built with the AbstractMobileSendActionsDTO wrapper, and a single further path
 * segment is routed to an AbstractMobileSendActionResource.
 */
package de.hybris.platform.mobileservices.resource.text;

@javax.ws.rs.Path("/abstractmobilesendactions")
public class AbstractMobileSendActionsResource
		extends
		de.hybris.platform.webservices.AbstractCollectionResource<java.util.Collection<de.hybris.platform.mobileservices.model.text.AbstractMobileSendActionModel>> {

	public AbstractMobileSendActionsResource() {
		super("AbstractMobileSendAction");
	}

	@javax.ws.rs.Path("{abstractmobilesendaction}")
	public de.hybris.platform.webservices.AbstractYResource getAbstractMobileSendActionResource(
			@javax.ws.rs.PathParam("abstractmobilesendaction") final String resId) {
		// The child gets the segment as its id and this collection as its parent, and
		// prepareJaloSession runs before the child is returned, so before JAX-RS dispatches to the
		// child's verb methods.
		final de.hybris.platform.mobileservices.resource.text.AbstractMobileSendActionResource extentResource = this.resourceCtx
				.getResource(de.hybris.platform.mobileservices.resource.text.AbstractMobileSendActionResource.class);
		extentResource.setResourceId(resId);
		extentResource.setParentResource(this);
		super.prepareJaloSession();
		return extentResource;
	}

	public java.util.Collection<de.hybris.platform.mobileservices.model.text.AbstractMobileSendActionModel> getAbstractMobileSendActionsCollection() {
		return super.getResourceValue();
	}

	@javax.ws.rs.GET
	public javax.ws.rs.core.Response getAllAbstractMobileSendActions() {
		return createGetResponse().build(
				de.hybris.platform.mobileservices.dto.text.AbstractMobileSendActionsDTO.class);
	}

	public void setAbstractMobileSendActionsCollection(
			final java.util.Collection<de.hybris.platform.mobileservices.model.text.AbstractMobileSendActionModel> val) {
		super.setResourceValue(val);
	}

}
