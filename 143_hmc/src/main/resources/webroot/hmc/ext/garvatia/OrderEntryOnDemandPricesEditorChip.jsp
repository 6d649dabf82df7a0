<%@ page contentType="text/html; charset=UTF-8" import="de.hybris.platform.garvatia.hmc.editors.OrderEntryInfo, de.hybris.platform.garvatia.hmc.editors.OrderEntryOnDemandPricesEditorChip" %>
<% OrderEntryOnDemandPricesEditorChip chip = (OrderEntryOnDemandPricesEditorChip) request.getAttribute("chip");
	OrderEntryOnDemandPricesEditorChip.bindLocalizingMap(request, chip.getDisplayState(), "garvatiaText");
	java.util.Map text = (java.util.Map) request.getAttribute("garvatiaText"); OrderEntryInfo entry = chip.getEntryInfo(); %>
<fieldset id="ondemandentryprices">
	<legend><%= text.get("garvatia.ondemandprices") %></legend>
	<table>
		<tr><th><%= text.get("garvatia.unitprice") %></th><td class="unitprice"><%= entry.getUnitPrice() %></td></tr>
		<tr><th><%= text.get("garvatia.unittax") %></th><td class="unittax"><%= entry.getUnitTax() %></td></tr>
		<tr><th><%= text.get("garvatia.entryprice") %></th><td class="entryprice"><%= entry.getEntryPrice() %></td></tr>
		<tr><th><%= text.get("garvatia.entrytax") %></th><td class="entrytax"><%= entry.getEntryTax() %></td></tr>
		<tr><th><%= text.get("garvatia.entrytotal") %></th><td class="entrytotal"><%= entry.getEntryTotal() %></td></tr>
	</table>
</fieldset>
