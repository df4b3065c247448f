/*
 * Supplies fixed demo records to CDI injection points: the five @Produces methods each construct
 * one of the nested record classes. The container calls them when a Container, Customer,
 * HealthCustomer, LeaveRequest or LegalCase is injected. The nested classes have no fields; each
 * value comes from a getter that returns a literal or builds it on the spot, so instances differ
 * only in identity. Digit groups and abbreviations are separated by U+202F narrow no-break spaces,
 * which keep a group from breaking across lines.
 */
package com.jgoodies.demo.pages.object_page.internal;

import com.jgoodies.app.gui.basics.util.PrototypeUtils;
import com.jgoodies.design.basics.ValueState;
import com.jgoodies.design.content.facets.ObjectItem;

import jakarta.enterprise.inject.Produces;

import java.time.LocalDate;
import java.util.List;

/**
 * Produces the fixed sample objects that the object page samples inject.
 * Every getter returns a constant; each producer call returns a fresh instance.
 */
public final class SampleDataProducer {

    /**
     * CDI creates the producer bean through this public no-arg constructor before it can invoke
     * any producer method.
     */
    public SampleDataProducer() {
        // Instantiated by the CDI container.
    }


    // Producers **************************************************************

    @Produces
    public Container createContainer() {
        // With no scope annotation the producer is dependent-scoped, so each injection point
        // receives the result of its own call; nothing is cached.
        return new Container();
    }

    @Produces
    public Customer createCustomer() {
        return new Customer();
    }

    @Produces
    public HealthCustomer createHealthCustomer() {
        return new HealthCustomer();
    }

    @Produces
    public LeaveRequest createLeaveRequest() {
        return new LeaveRequest();
    }

    @Produces
    public LegalCase createLegalCase() {
        return new LegalCase();
    }


    // Sample Data ************************************************************

    public static final class Container {

        /** The owner code, category, and serial number with check digit. */
        public String getNumber()   {return "MSKU8748256";}
        /** The ISO 6346 size and type code. */
        public String getSizeType() {return "45G1";}
        /**
         * Length and height are text, not numbers, and no getter here derives them from
         * getSizeType.
         */
        public String getLength()   {return "40";}
        public String getHeight()   {return "96";}
        public String getKind()     {return "DC";}
        public String getTerminal() {return "CTH";}
        public String getReeder()   {return "COSCO";}

        public ObjectItem[] getAttributes() {
            // Builds a new array on each call, so a caller that writes into it leaves later calls
            // unaffected; both items carry only a label and text, no action.
            return new ObjectItem[] {
                new ObjectItem.Builder()
                    .label("An")
                    .text("Gestern 11:45 per Schiff")
                    .build(),
                new ObjectItem.Builder()
                    .label("Ab")
                    .text("Morgen 19:37 per Bahn")
                    .build(),
            };
        }

        /**
         * Arrival date and time are one preformatted string rather than a LocalDate as in
         * HealthCustomer and LegalCase.
         */
        public String getArrivalDate()    {return "20.04.18 08:15";}
        public String getArrivalSeal()    {return "209\u202f718";}
        public String getRailCustomer()   {return "EGIM";}
        public String getRailStation()    {return "M\u00fcnchen-Riem";}
        public String getTrainWagonNo()   {return "95\u202f421\u202f/\u202f335\u202f449\u202f751";}
    }


    /**
     * Has only getters and fires no property changes, so a view bound to it never sees a value
     * change.
     */
    public static final class Customer {

        public String getName()               {return "Dr.\u202fLukas Brenner";}
        public String getNo()                 {return "278\u202f338";}
        public String getSVNo()               {return "2571";}
        /**
         * Birth is preformatted text with its leading marker here, while HealthCustomer and
         * LegalCase return LocalDate and leave formatting to the caller.
         */
        public String getBorn()               {return "*\u202f19.\u202f4.\u202f1968";}
        public String getActiveBankAccount()  {return "AT23\u202f2107\u202f0133\u202f0092\u202f3423";}
        public String getTitles()             {return "Kommerzialrat";}
        public String getContractRole()       {return "AWB";}
        public String getWorkRoleAndCompany() {return "Mitarbeiter bei Verbund";}

        /** Holds at least one contract: the Contracts tab shows the first. */
        public List<String> getContracts() {
            // List.of yields an unmodifiable one-element list; adding to it throws
            // UnsupportedOperationException.
            return List.of("Vertrag 341\u202f991 vom 1.\u202f3.\u202f2013");
        }

        public String getFirstAddress() {
            // The three address lines are joined with \n, and the first line repeats the getName
            // text, so a name change must be made in both places.
            return "Dr.\u202fLukas Brenner\n"
                 + "Lindengasse 12\u202f/\u202f3\u202f/\u202f5\n"
                 + "1070 Wien";
        }

        public List<ObjectItem> getContactData() {
            // Returns three items in display order in an unmodifiable list; only the third, the
            // email item, gets an action, from PrototypeUtils.notYetAvailable.
            return List.of(
                new ObjectItem.Builder()
                    .label("_Mobil")
                    .text("0660\u202f12\u202f34\u202f56")
                    .build(),
                new ObjectItem.Builder()
                    .label("_Privat")
                    .text("123\u202f4567\u202f-\u202f89")
                    .build(),
                new ObjectItem.Builder()
                    .label("_Arbeit")
                    .text("l.brenner@company.example")
                    .onAction(PrototypeUtils.notYetAvailable("Email erstellen"))
                    .build());
        }
    }


    /**
     * Returns both dates as LocalDate values, but the numbers and IBAN as preformatted strings.
     */
    public static final class HealthCustomer {

        public LocalDate getDateOfBirth() {return LocalDate.of(1963, 11, 4);}
        public LocalDate getSince()       {return LocalDate.of(1995, 7, 15);}
        public String getName()           {return "Jan Berger";}
        public String getKVNr()           {return "041\u202f063\u202f0034";}
        public String getRVNr()           {return "59\u202f041\u202f063\u202fF001";}
        public String getIBAN()           {return "DE23\u202f2107\u202f0133\u202f0092\u202f3423";}
        public String getCustomerType()   {return "Versicherter";}
        public String getCodes()          {return "EE, BN";}

        public String getFirstAddress() {
            return "Jan Berger\n"
                 + "Ahornweg 7\n"
                 + "20095 Hamburg";
        }

        public List<ObjectItem> getContactItems() {
            // Same shape as Customer.getContactData with two items; only the email item has an
            // action.
            return List.of(
                new ObjectItem.Builder()
                    .label("_Privat")
                    .text("040\u202f12\u202f34\u202f56\u202f78")
                    .build(),
                new ObjectItem.Builder()
                    .label("_Arbeit")
                    .text("j.berger@insurer.example")
                    .onAction(PrototypeUtils.notYetAvailable("Email erstellen"))
                    .build());
        }

        public List<ObjectItem> getStatusItems() {
            // Only the first status item sets a ValueState, WARNING, which designs map to a color;
            // the other two set no state, and none of the three has a label.
            return List.of(
                new ObjectItem.Builder()
                    .text("Datenschutz")
                    .state(ValueState.WARNING)
                    .build(),
                new ObjectItem.Builder()
                    .text("Versicherungspflichtig")
                    .build(),
                new ObjectItem.Builder()
                    .text("KG-Bezug")
                    .build());
        }
    }


    public static final class LeaveRequest {

        /**
         * getPerson is the first and last name joined by one space, kept as its own constant
         * rather than built from the two name getters.
         */
        public String getPerson()        {return "Max Vogel";}
        public String getFirstName()     {return "Max";}
        public String getLastName()      {return "Vogel";}
        public String getRole()          {return "Project Lead";}
        public String getProject()       {return "UX Redesign Team";}
        public String getContractType()  {return "Freelance";}
        public String getLocation()      {return "Munich";}
        public String getType()          {return "Vacation";}
        public String getFromDate()      {return "Mar 16,\u202f2019";}
        public String getToDate()        {return "Mar 20,\u202f2019";}
        /**
         * The day counts are independent constants; nothing computes them from the from and to
         * dates or from each other.
         */
        public int    getLeaveDays()     {return 5;}
        public int    getLeaveDaysLeft() {return 15;}
        public String getWhen()          {return "2\u202fdays ago";}
    }


    public static final class LegalCase {

        public String getReferenceNo()  {return "431\u202f/\u202f10\u202f/\u202fW-22";}
        public String getMainPerson()   {return "Paul Kramer";}
        public String getDescription()  {return "Widerspruch Ablehnung berufliche Weiterbildung";}
        public String getCustomerNo()   {return "257\u202f184";}
        public LocalDate getBorn()      {return LocalDate.of(1994, 5, 15);}
        public String getDate()         {return "20.\u202f5.\u202f2014";}

        public String getFirstAddress() {
            // The // in the second address line is literal text inside the string, not a Java
            // comment.
            return "Paul Kramer\n"
                 + "Birkenstr.\u202f8\u202f//\u202fWhg.\u202f4\n"
                 + "24103 Kiel";
        }

        public List<ObjectItem> getContactData() {
            // The first two items have labels and no action; the third has no label, only text and
            // an action.
            return List.of(
                new ObjectItem.Builder()
                    .label("_Tel")
                    .text("0431\u202f12\u202f34\u202f56")
                    .build(),
                new ObjectItem.Builder()
                    .label("Be_treuer")
                    .text("0170\u202f1234\u202f5678")
                    .build(),
                new ObjectItem.Builder()
                    .text("p.kramer94@mail.example")
                    .onAction(PrototypeUtils.notYetAvailable("Email erstellen"))
                    .build());
        }

        /** Holds at least one notification: the Bescheide tab shows the first. */
        public List<String> getNotifications() {
            return List.of("Versagung 341\u202f991 vom 1.\u202f7.\u202f2014");
        }

        /** Holds at least one sentence: the Urteile tab shows the first. */
        public List<String> getSentences() {
            return List.of("OLG Schleswig, Urteil vom 5.\u202f12.\u202f2014, Az. 9\u202fU 14\u202f/\u202f15");
        }
    }

}
