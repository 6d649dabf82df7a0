/*
 * Converts a message carrying a stock level into a four-column comma-delimited row of product
 * code, available quantity, warehouse code and a status that is the same configured value for
 * every row.
 */
package de.hybris.platform.integration.oms.ats.dataexport.converter;

import de.hybris.platform.converters.impl.AbstractConverter;
import de.hybris.platform.integration.oms.ats.dataexport.model.ItemQuantity;
import de.hybris.platform.ordersplitting.model.StockLevelModel;

import org.springframework.messaging.Message;

public class OmsStockLevelConverter extends AbstractConverter<Message<StockLevelModel>, ItemQuantity>
{

    private String statusCode;
    
    @Override
    protected ItemQuantity createTarget()
    {
        return new ItemQuantity();
    }

    @Override
    public void populate(final Message<StockLevelModel> source, final ItemQuantity target)
    {
        // A null payload leaves all four columns unset.
        final StockLevelModel stockLevelModel = source.getPayload();
        if (stockLevelModel != null)
        {
             target.setSkuId(stockLevelModel.getProductCode());
             target.setLocationId(stockLevelModel.getWarehouse().getCode());
             // The int available count is rendered as decimal text, so 25 becomes "25".
             target.setQuantity(Integer.toString(stockLevelModel.getAvailable()));
             target.setStatus(getStatusCode());
        }       
    }
    
    protected String getStatusCode()
    {
        return statusCode;
    }

    public void setStatusCode(final String statusCode)
    {
        this.statusCode = statusCode;
    }  
}
