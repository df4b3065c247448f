/*
 * Supplies fixed sample domain objects for the object page demos: a legal case, a leave request, a
 * health insurance customer, a customer, a container and a process task. Each nested class only
 * returns constants or values built from constants, and each static create method returns a new
 * instance. The instances hold no state and are interchangeable. List-valued getters build their
 * lists anew on each call via List9.of. Several getters return ObjectItem entries made with
 * ObjectItem.Builder, some with a label, a ValueState or an action. Numbers and codes are grouped
 * with narrow no-break spaces (U+202F).
 */
package com.jgoodies.demo.patterns.visual.object_page.internal;

import com.jgoodies.app.gui.application.PrototypeUtils;
import com.jgoodies.common.internal.List9;
import com.jgoodies.design.content.facets.ObjectItem;
import com.jgoodies.design.basics.ValueState;

import java.time.LocalDate;
import java.util.List;

public final class SampleData {


    // -----------------------------------------------------------------------
    // Models
    // -----------------------------------------------------------------------

    public static final class LegalCase {

        /**
         * Returns a preformatted display string, not a date object, unlike getBorn, which returns
         * a LocalDate for the caller to format.
         */
        public String getDate() {return "20.\u202f5.\u202f2014";}

        public String getReferenceNo() {return "431\u202f/\u202f10\u202f/\u202fW-22";}

        public String getDescription() {return "Widerspruch Ablehnung berufliche Weiterbildung";}

        public String getMainPerson() {return "Paul Kramer";}

        /**
         * Address lines are separated by \n, so the view must render multi-line text.
         */
        public String getFirstAddress() {
            return "Paul Kramer\n"
                    + "Birkenstr.\u202f8\u202f//\u202fWhg.\u202f4\n"
                    + "24103 Kiel";
        }

        public LocalDate getBorn() {
            return LocalDate.of(1994, 5, 15);
        }

        public String getCustomerNo() {
            return "257\u202f184";
        }

        public List<String> getNotifications() {
            return List9.of("Versagung 341\u202f991 vom 1.\u202f7.\u202f2014");
        }

        public List<String> getSentences() {
            return List9.of("OLG Schleswig, Urteil vom 5.\u202f12.\u202f2014, Az. 9\u202fU 14\u202f/\u202f15");
        }

        /**
         * Three items: two labeled phone entries whose underscores mark mnemonics, and an
         * unlabeled email entry whose action is what PrototypeUtils.notYetAvailable returns for
         * the given text.
         */
        public List<ObjectItem> getContactData() {
            return List9.of(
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
                        .onAction(PrototypeUtils.notYetAvailable("Open contact email"))
                        .build()
            );
        }

    }

    public static LegalCase createLegalCase() {
        return new LegalCase();
    }


    /**
     * Every getter returns a display string except getLeaveDaysLeft, which returns an int the view
     * must convert itself.
     */
    public static final class LeaveRequest {

        public String getLeaveDays() {return "5";}
        public String getWhen() {return "2\u202fdays ago";}
        public String getPerson() {return "Max Vogel";}
        public String getRole() {return "Project Lead";}
        public String getProject() {return "UX Redesign Team";}
        public String getType() {return "Vacation";}
        public String getFromDate() {return "Mar 16,\u202f2019";}
        public String getToDate() {return "Mar 20,\u202f2019";}

        public int getLeaveDaysLeft() {return 15;}

        public String getFirstName() {return "Max";}
        public String getLastName() {return "Vogel";}
        public String getContractType() {return "Freelance";}
        public String getLocation() {return "Munich";}
    }

    public static LeaveRequest createLeaveRequest() {
        return new LeaveRequest();
    }


    /**
     * Dates come back as LocalDate values for the view to format, while the identifiers and the
     * IBAN are preformatted strings with grouping spaces.
     */
    public static final class HealthCustomer {
        public LocalDate getDateOfBirth() {
            return LocalDate.of(1963, 11, 4);
        }
        public LocalDate getSince() {
            return LocalDate.of(1995, 7, 15);
        }
        public String getName() {return "Jan Berger";}
        public String getKVNr() {return "041\u202f063\u202f0034";}
        public String getRVNr() {return "59\u202f041\u202f063\u202fF001";}
        public String getIBAN() {return "DE23\u202f2107\u202f0133\u202f0092\u202f3423";}
        public String getCustomerType() {return "Versicherter";}
        public String getFirstAddress() {
            return "Jan Berger\n"
                    + "Ahornweg 7\n"
                    + "20095 Hamburg";
        }
        public String getCodes() {return "EE, BN";}

        /**
         * Only the first status item sets ValueState.WARNING; the other two leave the state at
         * whatever the builder uses when none is given.
         */
        public List<ObjectItem> getStatusItems() {
            return List9.of(
                    new ObjectItem.Builder()
                            .text("Datenschutz")
                            .state(ValueState.WARNING)
                            .build(),
                    new ObjectItem.Builder()
                            .text("Versicherungspflichtig")
                            .build(),
                    new ObjectItem.Builder()
                            .text("KG-Bezug")
                            .build()
            );
        }

        /**
         * Two labeled items with mnemonics; only the second has an action, created by
         * PrototypeUtils.notYetAvailable.
         */
        public List<ObjectItem> getContactItems() {
            return List9.of(
                new ObjectItem.Builder()
                        .label("_Privat")
                        .text("040\u202f12\u202f34\u202f56\u202f78")
                        .build(),
                new ObjectItem.Builder()
                        .label("_Arbeit")
                        .text("j.berger@insurer.example")
                        .onAction(PrototypeUtils.notYetAvailable("Open email"))
                        .build()
            );
        }
    }

    public static HealthCustomer createHealthCustomer() {
        return new HealthCustomer();
    }


    /**
     * Unlike HealthCustomer, this model returns the birth date as a ready-made string.
     */
    public static final class Customer {

        public String getName() {return "Dr.\u202fLukas Brenner";}
        public String getNo() {return "278\u202f338";}
        public String getSVNo() {return "2571";}
        /**
         * Positional format arguments give day, month and year, each followed by a dot and joined
         * with narrow no-break spaces after a leading star. For example, arguments 1, 2, 3 would
         * give "*", NNBSP, "1.", NNBSP, "2.", NNBSP, "3".
         */
        public String getBorn() {return String.format("*\u202f%1$s.\u202f%2$s.\u202f%3$s", 19, 4, 1968);}
        public String getActiveBankAccount() {return "AT23\u202f2107\u202f0133\u202f0092\u202f3423";}
        public String getTitles() {return "Kommerzialrat";}
        public String getContractRole() {return "AWB";}
        public String getWorkRoleAndCompany() {return "Mitarbeiter bei Verbund";}
        public List<String> getContracts() {
            return List9.of("Vertrag 341\u202f991 vom 1.\u202f3.\u202f2013");
        }
        public String getFirstAddress() {
            return "Dr.\u202fLukas Brenner\n"
                    + "Lindengasse 12\u202f/\u202f3\u202f/\u202f5\n"
                    + "1070 Wien";
        }
        public String getFirstAddressType() {return "Hauptadresse";}

        public List<ObjectItem> getContactData() {
            return List9.of(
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
                        .build()
            );
        }
    }

    public static Customer createCustomer() {
        return new Customer();
    }


    /**
     * This is the type ContainerTabs.buildLieferungContent takes as its parameter.
     */
    public static final class Container {
        public String getTerminal() {return "CTH";}
        public String getReeder() {return "COSCO";}
        /**
         * Builds a new array on every call, so a caller changing it does not affect later calls.
         * Each of the two items holds a label and a text.
         */
        public ObjectItem[] getAttributes() {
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
         * The parts are joined by bullet characters (U+2022) with spaces and shown as one line.
         */
        public String getCompoundState() {return "Bestand \u2022 Export \u2022 Voll";}
    }

    public static Container createContainer() {
        return new Container();
    }


    public static final class ProcessTask {
        public String getDescription() {return "Plane \u00c4nderungspaket";}
        public String getName() {return "FWP\u202ftmps 801\u202f309 (Temperatursensor)";}
        public String getDueDate() {return "Morgen";}
        public String getCreatedBy() {return "Dr.\u202fStefan Lorenz (V\u202f1)";}
        public String getCoordinator() {return "Frank Wolter (V11, V3)";}
        /**
         * Uses the same positional day-month-year pattern as Customer.getBorn, without the leading
         * star.
         */
        public String getCreatedAt() {return String.format("%1$s.\u202f%2$s.\u202f%3$s", 15, 3, 2018);}
        public String getModified() {return "Heute 9.15\u202fUhr von Jens Albers";}
        public int getMissingDocuments() {return 3;}
        /**
         * The first two items carry actions from PrototypeUtils.notYetAvailable; the last two
         * carry only a text.
         */
        public List<ObjectItem> getAttributes() {
            return List9.of(
                    new ObjectItem.Builder()
                        .text("E-Klasse")
                        .onAction(PrototypeUtils.notYetAvailable("Open Item"))
                        .build(),
                    new ObjectItem.Builder()
                        .text("S-Klasse")
                        .onAction(PrototypeUtils.notYetAvailable("Open Item"))
                        .build(),
                    new ObjectItem.Builder()
                        .text("")
                        .build(),
                    new ObjectItem.Builder()
                        .text("")
                        .build()
            );
        }
        /**
         * Four bullet-prefixed lines separated by \n, meant for a multi-line display.
         */
        public String getAttachments() {
            return "\u2022 Draufsicht.jpg\n"
                    + "\u2022 Kennlinien.gif\n"
                    + "\u2022 Spezifikation.docx\n"
                    + "\u2022 Richtlinien.pdf";
        }

        public String getPeople() {
            return "\u2022 Dr.\u202fStefan Lorenz - V\u202f1\n"
                     + "\u2022 Rolf Hansen - V\u202f3 \n"
                     + "\u2022 Uwe Becker - Koordinator ";
        }

    }

    /**
     * Returns a new ProcessTask instance.
     */
    public static ProcessTask createHumanTask() {
        return new ProcessTask();
    }
}
