/*
 * Exposes one article reference step over HTTP GET, PUT and DELETE, each delegated to a response
 * builder inherited from AbstractYResource. The item is loaded by readResource, using an example
 * model keyed by code.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatArticleReferenceStepDTO;
import de.hybris.platform.bmecat.model.BMECatArticleReferenceStepModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * The resource of one BMEcat article reference step, identified by its code;
 * reached through the locator of {@link BMECatArticleReferenceStepsResource}.
 */
public class BMECatArticleReferenceStepResource extends AbstractYResource<BMECatArticleReferenceStepModel>
{
	public BMECatArticleReferenceStepResource()
	{
		// Hands the base class the name of the resource type.
		super("BMECatArticleReferenceStep");
	}

	@GET
	public Response getBMECatArticleReferenceStep()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putBMECatArticleReferenceStep(final BMECatArticleReferenceStepDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteBMECatArticleReferenceStep()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected BMECatArticleReferenceStepModel readResource(final String resourceId) throws Exception
	{
		// Only the code is set on the example, so readResourceInternal matches on the code alone,
		// and its result is cast back to the reference step model.
		final BMECatArticleReferenceStepModel example = new BMECatArticleReferenceStepModel();
		example.setCode(resourceId);
		return (BMECatArticleReferenceStepModel) readResourceInternal(example);
	}
}
