package de.hybris.platform.webservices;

import de.hybris.platform.core.dto.ItemDTO;

import javax.ws.rs.core.Response;


/**
 * The REST resource of all items of a type (and of its sub types): GET answers their DTOs in the collection DTO, POST
 * creates an item; its sub-resource locator hands a key to the resource of one item.
 *
 * @param <C>
 *           the collection of the models
 */
public abstract class AbstractCollectionResource<C> extends AbstractYResource<C>
{
	protected AbstractCollectionResource(final String typeCode)
	{
		super(typeCode);
	}

	/**
	 * @return the models of all items of the type, in the order of their PKs
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected C readResource(final String resourceId)
	{
		return (C) serviceLocator.getFlexibleSearchService().search("SELECT {pk} FROM {" + getTypeCode() + "} ORDER BY {pk}")
				.getResult();
	}

	/**
	 * POST: creates an item of the DTO's type with the properties that the DTO carries; answers 201 with the URL of the
	 * item and its DTO, or 409 if the DTO's PK or unique properties name an item that exists.
	 */
	protected YResponseBuilder createPostResponse(final ItemDTO dto)
	{
		return new YResponseBuilder(collectionDTOClass -> {
			if (transformer.findModel(dto) != null)
			{
				return Response.status(Response.Status.CONFLICT).build();
			}
			final Object model = transformer.createModel(dto);
			transformer.applyDTO(dto, model);
			serviceLocator.getModelService().save(model);
			return Response.created(uriInfo.getAbsolutePathBuilder().path(transformer.getKey(model, dto.getClass())).build())
					.entity(transformer.toDTO(model)).build();
		});
	}
}
