package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * Entry point of the jar. Quarkus.run loads ApplicationImpl by name, starts it, and handles signals
 * and the exit code.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
