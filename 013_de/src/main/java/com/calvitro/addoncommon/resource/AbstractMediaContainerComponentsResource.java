/*
 * Serves the /abstractmediacontainercomponents path. GET returns the whole collection built as an
 * AbstractMediaContainerComponentsDTO, and any further path segment is routed to a single
 * AbstractMediaContainerComponentResource. The collection of models is held as the base class's
 * resource value and is reached through the typed getter and setter.
 */
package com.calvitro.addoncommon.resource;

import com.calvitro.addoncommon.dto.AbstractMediaContainerComponentsDTO;
import com.calvitro.addoncommon.model.AbstractMediaContainerComponentModel;

import de.hybris.platform.webservices.AbstractCollectionResource;
import de.hybris.platform.webservices.AbstractYResource;

import java.util.Collection;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

@Path("/abstractmediacontainercomponents")
public class AbstractMediaContainerComponentsResource extends AbstractCollectionResource<Collection<AbstractMediaContainerComponentModel>> {

	public AbstractMediaContainerComponentsResource() {
		super("AbstractMediaContainerComponent");
	}

	@Path("{abstractmediacontainercomponent}")
	public AbstractYResource getAbstractMediaContainerComponentResource(@PathParam("abstractmediacontainercomponent") final String resourceKey) {
		// The child gets the path segment as its id and this collection as its parent, and the
		// jalo session is prepared before the child is returned. Unlike the child's own locators,
		// this one calls no passUniqueMember.
		AbstractMediaContainerComponentResource resource = (AbstractMediaContainerComponentResource) this.resourceCtx.getResource(AbstractMediaContainerComponentResource.class);
		resource.setResourceId(resourceKey);
		resource.setParentResource(this);
		super.prepareJaloSession();
		return resource;
	}

	public Collection<AbstractMediaContainerComponentModel> getAbstractMediaContainerComponentsCollection() {
		// The cast is unchecked, because the base class returns the value without the collection's
		// element type.
		return (Collection<AbstractMediaContainerComponentModel>) super.getResourceValue();
	}

	@GET
	public Response getAllAbstractMediaContainerComponents() {
		return this.createGetResponse().build(AbstractMediaContainerComponentsDTO.class);
	}

	public void setAbstractMediaContainerComponentsCollection(Collection<AbstractMediaContainerComponentModel> value) {
		super.setResourceValue(value);
	}
}
