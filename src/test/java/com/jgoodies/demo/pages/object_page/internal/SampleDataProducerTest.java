/*
 * Starts a CDI SE container with bean discovery off and only SampleDataProducer added, so every
 * bean the test selects must come from that producer. It checks the number and spec formatting of
 * the produced Container. It also checks that the other produced objects resolve, and that the
 * customer's contracts and the legal case's notifications and sentences are non-empty.
 */
package com.jgoodies.demo.pages.object_page.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import jakarta.enterprise.inject.se.SeContainer;
import jakarta.enterprise.inject.se.SeContainerInitializer;

import org.junit.jupiter.api.Test;

class SampleDataProducerTest {

    @Test
    void containerIsResolvedAndFormatted() {
        // try-with-resources shuts the container down after the checks, even when one fails.
        try (SeContainer container = SeContainerInitializer.newInstance()
                .disableDiscovery()
                .addBeanClasses(SampleDataProducer.class)
                .initialize()) {
            SampleDataProducer.Container c = container.select(SampleDataProducer.Container.class).get();
            // The number carries a narrow no-break space, U+202F, before its last group of digits.
            assertEquals("MSKU874\u202F8256", ContainerFormats.containerNo(c));
            assertEquals("45G1 40/96/DC", ContainerFormats.containerSpec(c));

            // The object pages show the first contract, notification, and sentence.
            assertFalse(container.select(SampleDataProducer.Customer.class).get().getContracts().isEmpty());
            assertFalse(container.select(SampleDataProducer.LegalCase.class).get().getNotifications().isEmpty());
            assertFalse(container.select(SampleDataProducer.LegalCase.class).get().getSentences().isEmpty());
            // These two only have to resolve; get throws if no bean matches.
            container.select(SampleDataProducer.HealthCustomer.class).get();
            container.select(SampleDataProducer.LeaveRequest.class).get();
        }
    }

}
