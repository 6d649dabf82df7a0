/*
 * Exposes a single media container component as a JAX-RS resource that answers GET, PUT and DELETE
 * and hands deeper paths to history entry and link sub-resources. A parent collection resource
 * supplies the id. readResource turns that id into a model template that carries only the uid and
 * passes it to the base class to load. The loaded model is held as the base class's resource value
 * and is read and replaced through the typed getter and setter.
 */
package com.calvitro.addoncommon.resource;

import com.calvitro.addoncommon.dto.AbstractMediaContainerComponentDTO;
import com.calvitro.addoncommon.model.AbstractMediaContainerComponentModel;

import de.hybris.platform.core.resource.link.LinkResource;
import de.hybris.platform.hmc.resource.HMCHistoryEntryResource;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

public class AbstractMediaContainerComponentResource extends AbstractYResource<AbstractMediaContainerComponentModel> {

	public AbstractMediaContainerComponentResource() {
		super("AbstractMediaContainerComponent");
	}

	@DELETE
	public Response deleteAbstractMediaContainerComponent() {
		return this.createDeleteResponse().build();
	}

	@GET
	public Response getAbstractMediaContainerComponent() {
		return createGetResponse().build();
	}

	public AbstractMediaContainerComponentModel getAbstractMediaContainerComponentModel() {
		return super.getResourceValue();
	}

	/**
	 * Navigate to the sub-resource for the HMCHistoryEntry.
	 */
	@Path("/hmchistoryentries/{hmchistoryentry}")
	public AbstractYResource getHMCHistoryEntryResource(@PathParam("hmchistoryentry") final String resourceKey) {
		// As a sub-resource locator, this takes an instance from the resource context and gives it
		// the path segment as its id, this resource as its parent and the unique member. JAX-RS
		// then dispatches the rest of the path to the returned object.
		HMCHistoryEntryResource resource = (HMCHistoryEntryResource) this.resourceCtx.getResource(HMCHistoryEntryResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	/**
	 * Navigate to the sub-resource for the Link.
	 */
	@Path("/links/{link}")
	public AbstractYResource getLinkResource(@PathParam("link") final String resourceKey) {
		// Follows the same steps as the history entry locator, here for the /links/{link} path.
		LinkResource resource = (LinkResource) this.resourceCtx.getResource(LinkResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		passUniqueMember(resource);
		return resource;
	}

	@PUT
	public Response putAbstractMediaContainerComponent(AbstractMediaContainerComponentDTO dto) {
		return createPutResponse(dto).build();
	}

	@Override
	protected AbstractMediaContainerComponentModel readResource(final String resourceId) throws Exception {
		// For an id such as "banner1", the template has uid "banner1" and no other field set. The
		// object that readResourceInternal returns is cast back to the component model.
		final AbstractMediaContainerComponentModel model = new AbstractMediaContainerComponentModel();
		model.setUid(resourceId);
		return (AbstractMediaContainerComponentModel) readResourceInternal(model);
	}

	public void setAbstractMediaContainerComponentModel(AbstractMediaContainerComponentModel value) {
		super.setResourceValue(value);
	}
}
