/*
 * Handles GET, PUT and DELETE for one article step by delegating each to the inherited response
 * builders of AbstractYResource. readResource finds the item through an example model that carries
 * just its code.
 */
package de.hybris.platform.bmecat.resource;

import de.hybris.platform.bmecat.dto.BMECatArticleStepDTO;
import de.hybris.platform.bmecat.model.BMECatArticleStepModel;
import de.hybris.platform.webservices.AbstractYResource;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.core.Response;


/**
 * The resource of one BMEcat article step, identified by its code;
 * reached through the locator of {@link BMECatArticleStepsResource}.
 */
public class BMECatArticleStepResource extends AbstractYResource<BMECatArticleStepModel>
{
	public BMECatArticleStepResource()
	{
		// Gives the base class this resource's type name.
		super("BMECatArticleStep");
	}

	@GET
	public Response getBMECatArticleStep()
	{
		return createGetResponse().build();
	}

	@PUT
	public Response putBMECatArticleStep(final BMECatArticleStepDTO dto)
	{
		return createPutResponse(dto).build();
	}

	@DELETE
	public Response deleteBMECatArticleStep()
	{
		return createDeleteResponse().build();
	}

	@Override
	protected BMECatArticleStepModel readResource(final String resourceId) throws Exception
	{
		// The example carries only the code, so readResourceInternal looks up the step by code.
		// The result is cast to the article step model.
		final BMECatArticleStepModel example = new BMECatArticleStepModel();
		example.setCode(resourceId);
		return (BMECatArticleStepModel) readResourceInternal(example);
	}
}
