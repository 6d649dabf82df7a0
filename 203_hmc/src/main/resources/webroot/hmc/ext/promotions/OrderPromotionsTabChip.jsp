<%@ page contentType="text/html; charset=UTF-8" import="java.util.*, org.apache.commons.lang.StringEscapeUtils, de.hybris.platform.promotions.hmc.OrderPromotionsTabChip, de.hybris.platform.promotions.jalo.PromotionResult" %>
<% OrderPromotionsTabChip chip = (OrderPromotionsTabChip) request.getAttribute("chip");
	if (chip.getAbstractOrder() != null) { /* a new order has no promotion results yet */
	OrderPromotionsTabChip.bindLocalizingMap(request, chip.getDisplayState(), "promotionsText");
	Map text = (Map) request.getAttribute("promotionsText");
	Map<String, List<PromotionResult>> lists = new LinkedHashMap<String, List<PromotionResult>>();
	lists.put("fired", chip.getFiredOrderPromotions()); lists.put("potential", chip.getPotentialOrderPromotions()); %>
<fieldset id="orderpromotions">
	<legend><%= text.get("promotions.orderpromotions") %></legend>
	<% for (Map.Entry<String, List<PromotionResult>> list : lists.entrySet()) { %>
	<h3><%= text.get("promotions." + list.getKey()) %></h3>
	<% if (list.getValue().isEmpty()) { %><p class="<%= list.getKey() %> none"><%= text.get("promotions.none") %></p><% } else { %>
	<table class="<%= list.getKey() %>">
		<tr><th><%= text.get("promotions.promotion") %></th><th><%= text.get("promotions.description") %></th>
			<th><%= text.get("promotions.discount") %></th><th><%= text.get("promotions.applied") %></th></tr>
		<% for (PromotionResult result : list.getValue()) { %>
		<tr data-promotion="<%= StringEscapeUtils.escapeHtml(result.getPromotion().getCode()) %>"><td><%= StringEscapeUtils.escapeHtml(result.getPromotion().getCode()) %></td>
			<td><%= StringEscapeUtils.escapeHtml(result.getDescription()) %></td><td class="discount"><%= result.getTotalDiscount() %></td>
			<td class="applied"><%= text.get(result.isApplied() ? "promotions.yes" : "promotions.no") %></td></tr>
		<% } %>
	</table>
	<% } } %>
</fieldset>
<% } %>
