<%@ page contentType="text/html; charset=UTF-8" import="org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.garvatia.hmc.editors.OrderEntryInfo, de.hybris.platform.garvatia.hmc.editors.OrderOnDemandPricesEditorChip" %>
<% OrderOnDemandPricesEditorChip chip = (OrderOnDemandPricesEditorChip) request.getAttribute("chip");
	OrderOnDemandPricesEditorChip.bindLocalizingMap(request, chip.getDisplayState(), "garvatiaText");
	java.util.Map text = (java.util.Map) request.getAttribute("garvatiaText"); %>
<fieldset id="ondemandprices">
	<legend><%= text.get("garvatia.ondemandprices") %></legend>
	<table>
		<tr><th><%= text.get("garvatia.entry") %></th><th><%= text.get("garvatia.unitprice") %></th><th><%= text.get("garvatia.unittax") %></th>
			<th><%= text.get("garvatia.entryprice") %></th><th><%= text.get("garvatia.entrytax") %></th><th><%= text.get("garvatia.entrytotal") %></th></tr>
	<% for (OrderEntryInfo entry : chip.getOrderEntryList()) { %>
		<tr><td><%= StringEscapeUtils.escapeHtml(entry.getEntryDesc()) %></td><td><%= entry.getUnitPrice() %></td><td><%= entry.getUnitTax() %></td>
			<td><%= entry.getEntryPrice() %></td><td><%= entry.getEntryTax() %></td><td><%= entry.getEntryTotal() %></td></tr>
	<% } %>
	</table>
	<p><%= text.get("garvatia.totalprice") %>: <span class="totalprice"><%= chip.getTotalPrice() %></span></p>
	<p><%= text.get("garvatia.totaltax") %>: <span class="totaltax"><%= chip.getTotalTax() %></span></p>
	<p><%= text.get("garvatia.totalwithtax") %>: <span class="totalwithtax"><%= chip.getTotalWithTax() %></span></p>
</fieldset>
