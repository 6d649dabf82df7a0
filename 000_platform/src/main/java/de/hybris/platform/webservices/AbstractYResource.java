package de.hybris.platform.webservices;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.servicelayer.exceptions.AmbiguousIdentifierException;
import de.hybris.platform.servicelayer.exceptions.ModelCreationException;
import de.hybris.platform.servicelayer.exceptions.ModelLoadingException;
import de.hybris.platform.servicelayer.exceptions.ModelNotFoundException;
import de.hybris.platform.servicelayer.exceptions.ModelRemovalException;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.webservices.dto.AbstractCollectionDTO;
import de.hybris.platform.webservices.util.objectgraphtransformer.ObjectGraphTransformer;

import java.util.Collection;
import java.util.function.Function;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import com.sun.jersey.api.core.ResourceContext;


/**
 * The REST resource of one item of a type, reached by its key (the resource id) below a collection or below another
 * item. It reads its model by the key ({@link #readResource(String)}) and answers GET with the model's DTO, PUT by
 * writing the properties that the DTO carries into the model, and DELETE by removing the item. A key that names no item
 * answers 404, a DTO that the model can't take 400.
 *
 * @param <T>
 *           the model class of the resource (the collection of models, for a collection resource)
 */
public abstract class AbstractYResource<T>
{
	/**
	 * Creates the resources below this one (with their requests' values injected).
	 */
	@Context
	protected ResourceContext resourceCtx;

	@Context
	protected UriInfo uriInfo;

	protected final ServiceLocator serviceLocator = new ServiceLocator();

	protected final ObjectGraphTransformer transformer = new ObjectGraphTransformer();

	private final String typeCode;
	private String resourceId;
	private AbstractYResource<?> parentResource;
	private Object owner;
	private T resourceValue;
	private boolean resourceRead;

	/**
	 * @param typeCode
	 *           the item type of the resource's models
	 */
	protected AbstractYResource(final String typeCode)
	{
		this.typeCode = typeCode;
	}

	public String getTypeCode()
	{
		return typeCode;
	}

	public String getResourceId()
	{
		return resourceId;
	}

	public void setResourceId(final String resourceId)
	{
		this.resourceId = resourceId;
	}

	public AbstractYResource<?> getParentResource()
	{
		return parentResource;
	}

	/**
	 * @param parentResource
	 *           the resource above this one (a raw type: Jersey resolves the parameter types of a resource's setters)
	 */
	public void setParentResource(final AbstractYResource parentResource)
	{
		this.parentResource = parentResource;
	}

	/**
	 * @return the value of the resource, read by its id when first asked for; null if the id names none
	 */
	public T getResourceValue()
	{
		if (!resourceRead)
		{
			resourceRead = true;
			try
			{
				resourceValue = readResource(resourceId);
			}
			catch (final ModelNotFoundException | ModelLoadingException | UnknownIdentifierException | AmbiguousIdentifierException
					| NumberFormatException | ClassCastException e)
			{
				resourceValue = null;
			}
			catch (final RuntimeException e)
			{
				throw e;
			}
			catch (final Exception e)
			{
				throw new IllegalStateException("cannot read " + typeCode + " " + resourceId, e);
			}
		}
		return resourceValue;
	}

	public void setResourceValue(final T resourceValue)
	{
		this.resourceValue = resourceValue;
		this.resourceRead = true;
	}

	/**
	 * @return the value that the resource id names
	 * @throws Exception
	 *            if the id names none (a lookup failing as not found, a PK not parsed, a model of another type)
	 */
	protected abstract T readResource(String resourceId) throws Exception;

	/**
	 * @return the one model whose attributes have the values set in the example model
	 * @throws ModelNotFoundException
	 *            if there is none
	 */
	protected T readResourceInternal(final T example)
	{
		return serviceLocator.getFlexibleSearchService().getModelByExample(example);
	}

	/**
	 * Makes the master tenant and a session of it current for the thread that handles the request, and drops the
	 * models that earlier requests of the thread loaded, so that the request sees the items as they are now.
	 */
	protected void prepareJaloSession()
	{
		Registry.activateMasterTenant();
		JaloSession.getCurrentSession();
		serviceLocator.getModelService().detachAll();
	}

	/**
	 * Hands a member resource below this one the model of this resource, the item that the member's item belongs to. A
	 * member below an unknown item answers 404.
	 */
	protected void passUniqueMember(final AbstractYResource<?> member)
	{
		final T value = getResourceValue();
		if (value == null)
		{
			throw new WebApplicationException(Response.Status.NOT_FOUND);
		}
		member.owner = value;
	}

	/**
	 * @return the model that the resource above this one handed it by {@link #passUniqueMember(AbstractYResource)}, or
	 *         null
	 */
	protected Object getOwner()
	{
		return owner;
	}

	/**
	 * GET: the DTO of the model (or, built with a collection DTO class, the DTOs of the models of a collection).
	 */
	protected YResponseBuilder createGetResponse()
	{
		return new YResponseBuilder(collectionDTOClass -> {
			final T value = getResourceValue();
			if (value == null)
			{
				return notFound();
			}
			return Response.ok(collectionDTOClass == null ? transformer.toDTO(value)
					: transformer.toCollectionDTO((Collection<?>) value, collectionDTOClass)).build();
		});
	}

	/**
	 * PUT: writes the properties that the DTO carries into the model and saves it; answers the model's DTO.
	 */
	protected YResponseBuilder createPutResponse(final ItemDTO dto)
	{
		return new YResponseBuilder(collectionDTOClass -> {
			final T value = getResourceValue();
			if (value == null)
			{
				return notFound();
			}
			transformer.applyDTO(dto, value);
			serviceLocator.getModelService().save(value);
			return Response.ok(transformer.toDTO(value)).build();
		});
	}

	/**
	 * DELETE: removes the item; answers 204.
	 */
	protected YResponseBuilder createDeleteResponse()
	{
		return new YResponseBuilder(collectionDTOClass -> {
			final T value = getResourceValue();
			if (value == null)
			{
				return notFound();
			}
			serviceLocator.getModelService().remove(value);
			return Response.noContent().build();
		});
	}

	private static Response notFound()
	{
		return Response.status(Response.Status.NOT_FOUND).build();
	}

	/**
	 * Builds the response of a request to the resource; a root resource first prepares the thread's session. A DTO
	 * that the model can't take (or whose getter refuses the DTO type of a reference it carries) answers 400 with the
	 * reason.
	 */
	public class YResponseBuilder
	{
		private final Function<Class<? extends AbstractCollectionDTO>, Response> operation;

		protected YResponseBuilder(final Function<Class<? extends AbstractCollectionDTO>, Response> operation)
		{
			this.operation = operation;
		}

		public Response build()
		{
			return respond(null);
		}

		/**
		 * @param collectionDTOClass
		 *           the DTO that holds the DTOs of the models of a collection resource
		 */
		public Response build(final Class<? extends AbstractCollectionDTO> collectionDTOClass)
		{
			return respond(collectionDTOClass);
		}

		private Response respond(final Class<? extends AbstractCollectionDTO> collectionDTOClass)
		{
			if (parentResource == null)
			{
				prepareJaloSession();
			}
			try
			{
				return operation.apply(collectionDTOClass);
			}
			catch (final IllegalArgumentException | ModelSavingException | ModelCreationException | ModelRemovalException
					| AmbiguousIdentifierException | UnknownIdentifierException | ClassCastException e)
			{
				return Response.status(Response.Status.BAD_REQUEST).type(MediaType.TEXT_PLAIN_TYPE).entity(String.valueOf(e.getMessage()))
						.build();
			}
		}
	}
}
