/*
 * Routes Comet requests to processors registered by method name, and moves automated Comet jobs
 * through start, status and completion. Four maps, one per processor kind, are filled by the
 * set...Processors methods. Each of these passes every processor through registerProcessor, which
 * maps each method name the processor reports to that processor. The get...Processor lookups then
 * resolve a name or throw UnknownProcessorException listing the registered names. Binary files and
 * the active publication go through the session manager held by PrintManager, and hasSubItems
 * tells whether an item of the print hierarchy has children.
 */
package de.hybris.platform.print.comet;

import com.google.common.base.Preconditions;

import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.soap.CometBinary;
import de.hybris.platform.print.comet.soap.CometCondition;
import de.hybris.platform.print.comet.soap.CometProduct;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.AutoCometJob;
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.jalo.Placeholder;
import de.hybris.platform.print.jalo.PlaceholderTemplate;
import de.hybris.platform.print.jalo.Placement;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.print.jalo.PublicationComponent;
import de.hybris.platform.util.localization.Localization;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.NotImplementedException;
import org.apache.log4j.Logger;

public class DefaultPublicationController implements PublicationController
{
	/** Logger for this class */
	private static final Logger log = Logger.getLogger(DefaultPublicationController.class.getName());

	/** Map with all registered CallProcessors */
	private final Map<String, CallProcessor> callProcessors = new HashMap<String, CallProcessor>();

	/** Map with all registered ListProcessors */
	private final Map<String, ListProcessor> listProcessors = new HashMap<String, ListProcessor>();

	/** Map with all registered ElementlistProcessors */
	private final Map<String, ElementlistProcessor> elementListProcessors = new HashMap<String, ElementlistProcessor>();

	/** Map with all registered ProductlistProcessors */
	private final Map<String, ProductListProcessor> productListProcessors = new HashMap<String, ProductListProcessor>();


	/**
	 * Picks a product list processor from the request's "type" condition and hands it the request.
	 */
	@Override
	public CometProduct[] getProductList(final Map<String, CometCondition> parameters) throws CometException
	{
		try
		{
			// The "type" condition is optional: if it is absent or its value is null, the first
			// entry of DefaultProductListProcessor.METHODS is used.
			final CometCondition typeCondition = parameters.get("type");
			String method = DefaultProductListProcessor.METHODS[0];
			if (typeCondition != null && typeCondition.getValue() != null)
			{
				// Quotes are stripped from the condition value so that it can match an unquoted
				// method key in productListProcessors.
				method = CometPrintTools.removeQuotes(typeCondition.getValue());
			}

			// The chosen processor receives the whole parameter map, including the type condition.
			final ProductListProcessor plp = getProductListProcessor(method);
			return plp.process(parameters);
		}
		catch (final Exception exp)
		{
			exp.printStackTrace();
		}
		return null;
	}


	@Override
	public ListProcessor getListProcessor(final String method) throws UnknownProcessorException
	{
		// A null method never matches, even if a null key had been registered; the error message
		// lists the registered names sorted by toString.
		if (method != null && listProcessors.containsKey(method))
		{
			return listProcessors.get(method);
		}
		throw new UnknownProcessorException("List method '" + method
				+ "' not registered. Registered methods are: " + toString(listProcessors.keySet()));
	}


	@Override
	public ElementlistProcessor getElementListProcessor(final String method) throws UnknownProcessorException
	{
		if (method != null && elementListProcessors.containsKey(method))
		{
			return elementListProcessors.get(method);
		}
		throw new UnknownProcessorException("Element list method '" + method + "' not registered. Registered methods are: "
				+ toString(elementListProcessors.keySet()));
	}


	@Override
	public CallProcessor getCometCallProcessor(final String method) throws UnknownProcessorException
	{
		// For example, if an EnvironmentProcessor is the only registered call processor,
		// "GET_environment" resolves to it and any other name fails with a message ending in "[
		// GET_environment ]".
		if (method != null && callProcessors.containsKey(method))
		{
			return callProcessors.get(method);
		}
		throw new UnknownProcessorException("Call method '" + method + "' not registered. Registered methods are: "
				+ toString(callProcessors.keySet()));
	}

	/**
	 * Returns the registered productlist processor.
	 *
	 * @param method Productlist method
	 * @return Productlist processor
	 * @throws UnknownProcessorException
	 */
	public ProductListProcessor getProductListProcessor(final String method) throws UnknownProcessorException
	{
		if (method != null && productListProcessors.containsKey(method))
		{
			return productListProcessors.get(method);
		}
		throw new UnknownProcessorException("ProductList method '" + method + "' not registered. Registered methods are: "
				+ toString(productListProcessors.keySet()));
	}


	@Override
	public CometBinary getBinaryFile(final String fileId) throws CometException
	{
		// Delegates to the CometConfiguration stored in the current session, so a configuration
		// must have been set on the session manager before binary files are read or written.
		return PrintManager.getInstance().getSessionManager().getCometConfiguration().getBinaryFile(fileId);
	}


	@Override
	public void putBinaryFile(final String fileId, final CometBinary file) throws CometException
	{
		PrintManager.getInstance().getSessionManager().getCometConfiguration().putBinaryFile(fileId, file);
	}


	@Override
	public String getMessage(final int messageCode)
	{
		// For an unknown code n the text is "Result code: n"; a known code is turned into text
		// through its localization key.
		final CometConstants.ResultCode rc = CometConstants.ResultCode.get(messageCode);
		if (rc == null)
		{
			return "Result code: " + messageCode;
		}
		return Localization.getLocalizedString(rc.localizationKey());
	}


	@Override
	public void setCallProcessors(final Collection<CallProcessor> processors)
	{
		// Processors are registered in iteration order, so when two of them list the same method,
		// the later one ends up in the map and a warning is logged.
		for (final CallProcessor processor : processors)
		{
			registerCallProcessor(processor);
		}
	}


	@Override
	public void setElementlistProcessors(final Collection<ElementlistProcessor> processors)
	{
		for (final ElementlistProcessor processor : processors)
		{
			registerElementlistProcessor(processor);
		}
	}


	@Override
	public void setListProcessors(final Collection<ListProcessor> processors)
	{
		for (final ListProcessor processor : processors)
		{
			registerListProcessor(processor);
		}
	}


	/**
	 * Registers a new productlist processor
	 *
	 * @param processors
	 */
	@Override
	public void setProductListProcessors(final Collection<ProductListProcessor> processors)
	{
		for (final ProductListProcessor processor : processors)
		{
			registerProductListProcessor(processor);
		}
	}


	/**
	 * Registers a new processor, which is allowed to perform little business methods.
	 *
	 * @param processor
	 * @throws JaloInvalidParameterException
	 */
	public void registerCallProcessor(final CallProcessor processor) throws JaloInvalidParameterException
	{
		// Guava's checkArgument throws IllegalArgumentException for a null processor before any
		// map is touched.
		Preconditions.checkArgument(processor != null);
		registerProcessor(callProcessors, processor);
	}


	/**
	 * Registers a new processor, which is allowed to process list operations.
	 *
	 * @param processor
	 * @throws JaloInvalidParameterException
	 */
	public void registerListProcessor(final ListProcessor processor) throws JaloInvalidParameterException
	{
		Preconditions.checkArgument(processor != null);
		registerProcessor(listProcessors, processor);
	}


	/**
	 * Registers a new processor, which is allowed to process elementlist operations.
	 *
	 * @param processor
	 * @throws JaloInvalidParameterException
	 */
	public void registerElementlistProcessor(final ElementlistProcessor processor) throws JaloInvalidParameterException
	{
		Preconditions.checkArgument(processor != null);
		registerProcessor(elementListProcessors, processor);
	}


	/**
	 * Registers a procutlist processor
	 *
	 * @param processor
	 * @throws JaloInvalidParameterException
	 */
	public void registerProductListProcessor(final ProductListProcessor processor) throws JaloInvalidParameterException
	{
		Preconditions.checkArgument(processor != null);
		registerProcessor(productListProcessors, processor);
	}


	/**
	 * Registers the processor for each of its methods, replacing any processor already registered for a method.
	 */
	private void registerProcessor(final Map processors, final Processor processor)
	{
		// The raw Map lets one helper serve all four typed maps; each public register method
		// passes the map that matches the processor's type.
		for (final String method : processor.getMethods())
		{
			// A duplicate method is never refused: the warning names both classes, and the put
			// below overwrites the earlier entry.
			if (processors.containsKey(method))
			{
				final Processor existingProcessor = (Processor) processors.get(method);
				log.warn("Processor '" + processor.getClass().getSimpleName() + "' registers for method '" + method
						+ "' and will replace the already" + " registered processor '" + existingProcessor.getClass().getSimpleName()
						+ "'");
			}
			log.debug("Registering '" + processor.getClass().getSimpleName() + "' for method '" + method + "'");
			processors.put(method, processor);
		}
	}


	@Override
	public void getNextHotfolder(final String program, final int status, final int id) throws CometException
	{
		throw new NotImplementedException("getNextHotfolder is not yet implemented");
	}


	@Override
	public AutoCometJob getNextJob(final String program, final int status)
	{
		return PrintManager.getInstance().getNextAutoCometJob();
	}


	@Override
	public void setStart(final int id, final Date starttime, final int status) throws CometException
	{
		// An unknown job id ends the call with AutoCometJobNotFound before anything is changed.
		final AutoCometJob job = PrintManager.getInstance().getAutoCometJob(id);

		if (job == null)
		{
			throw new CometException(CometConstants.ResultCode.AutoCometJobNotFound);
		}

		job.setStartTime(starttime);
		// Start time and status are written before the publication is switched. They stay set even
		// if setPublication throws, for example when the job's publication uses a different
		// configuration than the session's.
		job.setStatusId(status);

		// The job's context item decides the session's active publication: a Publication is used
		// directly, and a PublicationComponent through its owning publication. Any other item, or
		// null, leaves the publication unchanged.
		final Item item = job.getContextItem();

		if (item instanceof Publication)
		{
			PrintManager.getInstance().getSessionManager().setPublication((Publication) item);
		}
		else if (item instanceof PublicationComponent)
		{
			PrintManager.getInstance().getSessionManager().setPublication(((PublicationComponent) item).getPublication());
		}
	}


	@Override
	public void setStatus(final int id, final int status) throws CometException
	{
		final AutoCometJob job = PrintManager.getInstance().getAutoCometJob(id);

		if (job == null)
		{
			throw new CometException(CometConstants.ResultCode.AutoCometJobNotFound);
		}

		job.setStatusId(status);
	}


	@Override
	public void setDone(final int id, final int status, final Date starttime, final Date endtime, final int exitValue)
			throws CometException
	{
		final AutoCometJob job = PrintManager.getInstance().getAutoCometJob(id);

		if (job == null)
		{
			throw new CometException(CometConstants.ResultCode.AutoCometJobNotFound);
		}

		// Status and end time are written before the removal check, so a job that is kept records
		// its outcome.
		job.setStatusId(status);
		job.setEndTime(endtime);

		try
		{
			// The job is removed when its delete rule is ALWAYS, or when the rule is
			// ONLYWHENSUCCESSFUL and the reported status equals the Done code. For example, a job
			// with ONLYWHENSUCCESSFUL that reports any other status is kept. Rule codes are
			// compared ignoring case.
			final String deleteJobCode = job.getDestroyJob().getCode();
			if (deleteJobCode.equalsIgnoreCase(GeneratedPrintConstants.Enumerations.DeleteAutoCometJob.ALWAYS)
					|| (status == CometConstants.AutoCometJob.Done.code()
					&& deleteJobCode.equalsIgnoreCase(GeneratedPrintConstants.Enumerations.DeleteAutoCometJob.ONLYWHENSUCCESSFUL)))
			{
				job.remove();
			}
		}
		catch (final ConsistencyCheckException e)
		{
			e.printStackTrace();
		}
	}

	public static boolean hasSubItems(final Item item) throws InvalidParameterException
	{
		// Uses the context of the thread's current Jalo session and otherwise behaves like the
		// two-argument form.
		return hasSubItems(JaloSession.getCurrentSession().getSessionContext(), item);
	}


	/**
	 * Looks one level down the print hierarchy: a publication's root chapters, a chapter's sub
	 * chapters or pages, a page's placements, and the placeholders of a placement's template. A
	 * null collection counts as empty.
	 */
	public static boolean hasSubItems(final SessionContext ctx, final Item item) throws InvalidParameterException
	{
		// A null item throws rather than returning false.
		if (item == null)
		{
			throw new InvalidParameterException("Could not verify sub items, item not specified.");
		}
		if (item instanceof Publication)
		{
			Collection<Chapter> chapters = ((Publication) item).getRootChapters(ctx);
			if (chapters != null && !chapters.isEmpty())
			{
				return true;
			}
		}
		else if (item instanceof Chapter)
		{
			// Sub chapters are checked before pages; either one being non-empty is enough.
			Collection<Chapter> chapters = ((Chapter) item).getSubChapters(ctx);
			if (chapters != null && !chapters.isEmpty())
			{
				return true;
			}
			Collection<Page> pages = ((Chapter) item).getPages(ctx);
			if (pages != null && !pages.isEmpty())
			{
				return true;
			}
		}
		else if (item instanceof Page)
		{
			Collection<Placement> placements = ((Page) item).getPlacements(ctx);
			if (placements != null && !placements.isEmpty())
			{
				return true;
			}
		}
		else if (item instanceof Placement)
		{
			// A placement without a placeholder template has no sub items.
			final PlaceholderTemplate pt = ((Placement) item).getPlaceholderTemplate(ctx);
			if (pt != null)
			{
				Collection<Placeholder> chapters = pt.getPlaceholders(ctx);
				if (chapters != null && !chapters.isEmpty())
				{
					return true;
				}
			}
		}
		else
		{
			// Types outside the hierarchy return here, so only the four known types reach the "no
			// sub ordinated items" log below.
			log.debug("Could not verify sub items for Item of type [" + item.getClass().getName() + "]");
			return false;
		}
		log.debug("There are no sub ordinated items for Item [" + item.getPK() + "]");
		return false;
	}


	/**
	 * Sorts the names so that error messages do not depend on HashMap order. For example, {b, a}
	 * becomes "[ a, b ]": "[ " opens before the first value, ", " goes before each later one, and
	 * " ]" closes.
	 */
	private String toString(final Collection<String> coll)
	{
		final StringBuilder sb = new StringBuilder();
		final List<String> values = new ArrayList<String>(coll);
		Collections.sort(values);
		for (final String value : values)
		{
			if (sb.length() == 0)
			{
				sb.append("[ ");
			}
			else
			{
				sb.append(", ");
			}
			sb.append(value);
		}
		sb.append(" ]");
		return sb.toString();
	}

}
