/*
 * Extends the order header with data kept for placed orders. These cover versioning, fraud flags
 * and reports, processes, modification records, return requests, export retry count and times,
 * sales application and language. As in the parent, every accessor reads or writes the persistence
 * context under a key constant. Several of these values can only be read here, and the two export
 * timestamps can only be written.
 */
package de.hybris.platform.core.model.order;

import de.hybris.platform.commerceservices.enums.SalesApplication;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.fraud.model.FraudReportModel;
import de.hybris.platform.ordermodify.model.OrderModificationRecordModel;
import de.hybris.platform.orderprocessing.model.OrderProcessModel;
import de.hybris.platform.returns.model.ReturnRequestModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Date;
import java.util.List;


/**
 * The model of the type Order.
 */
public class OrderModel extends AbstractOrderModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "Order";
	/**
	 * Property keys for the accessors below; each must match the stored attribute name exactly.
	 */
	public static final String VERSIONID = "versionID";
	public static final String ORIGINALVERSION = "originalVersion";
	public static final String STATUSDISPLAY = "statusDisplay";
	public static final String FRAUDULENT = "fraudulent";
	public static final String POTENTIALLYFRAUDULENT = "potentiallyFraudulent";
	public static final String ORDERPROCESS = "orderProcess";
	public static final String MODIFICATIONRECORDS = "modificationRecords";
	public static final String RETURNREQUESTS = "returnRequests";
	public static final String FRAUDREPORTS = "fraudReports";
	public static final String EXPORTEDTOOMSRETRYCOUNT = "exportedToOmsRetryCount";
	public static final String ORDEREXPORTTIME = "orderExportTime";
	public static final String ORDERUPDATEREMOTETIME = "orderUpdateRemoteTime";
	public static final String SALESAPPLICATION = "salesApplication";
	public static final String LANGUAGE = "language";

	public OrderModel()
	{
		super();
	}

	public OrderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	/**
	 * versionID and originalVersion have only getters. originalVersion points to another
	 * OrderModel.
	 */
	public String getVersionID()
	{
		return getPersistenceContext().getPropertyValue(VERSIONID);
	}

	public OrderModel getOriginalVersion()
	{
		return getPersistenceContext().getPropertyValue(ORIGINALVERSION);
	}

	public String getStatusDisplay()
	{
		return getPersistenceContext().getPropertyValue(STATUSDISPLAY);
	}

	/**
	 * fraudulent and potentiallyFraudulent are separate Booleans. Setting one does not change the
	 * other, and either may be null.
	 */
	public Boolean getFraudulent()
	{
		return getPersistenceContext().getPropertyValue(FRAUDULENT);
	}

	public void setFraudulent(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(FRAUDULENT, value);
	}

	public Boolean getPotentiallyFraudulent()
	{
		return getPersistenceContext().getPropertyValue(POTENTIALLYFRAUDULENT);
	}

	public void setPotentiallyFraudulent(final Boolean value)
	{
		getPersistenceContext().setPropertyValue(POTENTIALLYFRAUDULENT, value);
	}

	/**
	 * Processes, modification records, return requests and fraud reports are all readable only
	 * through this class.
	 */
	public Collection<OrderProcessModel> getOrderProcess()
	{
		return getPersistenceContext().getPropertyValue(ORDERPROCESS);
	}

	public List<OrderModificationRecordModel> getModificationRecords()
	{
		return getPersistenceContext().getPropertyValue(MODIFICATIONRECORDS);
	}

	public List<ReturnRequestModel> getReturnRequests()
	{
		return getPersistenceContext().getPropertyValue(RETURNREQUESTS);
	}

	public List<FraudReportModel> getFraudReports()
	{
		return getPersistenceContext().getPropertyValue(FRAUDREPORTS);
	}

	/**
	 * Boxed Integer: an increment such as setExportedToOmsRetryCount(getExportedToOmsRetryCount()
	 * + 1) turns a stored 2 into 3. It throws NullPointerException when nothing is stored.
	 */
	public Integer getExportedToOmsRetryCount()
	{
		return getPersistenceContext().getPropertyValue(EXPORTEDTOOMSRETRYCOUNT);
	}

	public void setExportedToOmsRetryCount(final Integer value)
	{
		getPersistenceContext().setPropertyValue(EXPORTEDTOOMSRETRYCOUNT, value);
	}

	/**
	 * The export time and the remote update time are write-only here; the class has no getters for
	 * them.
	 */
	public void setOrderExportTime(final Date value)
	{
		getPersistenceContext().setPropertyValue(ORDEREXPORTTIME, value);
	}

	public void setOrderUpdateRemoteTime(final Date value)
	{
		getPersistenceContext().setPropertyValue(ORDERUPDATEREMOTETIME, value);
	}

	/**
	 * Sales application has only a getter, while language below has both.
	 */
	public SalesApplication getSalesApplication()
	{
		return getPersistenceContext().getPropertyValue(SALESAPPLICATION);
	}

	public LanguageModel getLanguage()
	{
		return getPersistenceContext().getPropertyValue(LANGUAGE);
	}

	public void setLanguage(final LanguageModel value)
	{
		getPersistenceContext().setPropertyValue(LANGUAGE, value);
	}
}
