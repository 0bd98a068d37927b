/*
 * Holds one int per door, two on each side, for a door command. There is only the implicit
 * no-argument constructor, so every field starts at 0 and callers fill the doors they need through
 * the setters.
 */
package com.zenrilia.winmunet.bean;

public class CmdDoorBean {

    private int leftFrontDoor;
    private int rightFrontDoor;
    private int leftAfterDoor;
    private int rightAfterDoor;


    public int getLeftFrontDoor() {
        return leftFrontDoor;
    }

    public void setLeftFrontDoor(int leftFrontDoor) {
        this.leftFrontDoor = leftFrontDoor;
    }

    public int getRightFrontDoor() {
        return rightFrontDoor;
    }

    public void setRightFrontDoor(int rightFrontDoor) {
        this.rightFrontDoor = rightFrontDoor;
    }

    public int getLeftAfterDoor() {
        return leftAfterDoor;
    }

    public void setLeftAfterDoor(int leftAfterDoor) {
        this.leftAfterDoor = leftAfterDoor;
    }

    public int getRightAfterDoor() {
        return rightAfterDoor;
    }

    public void setRightAfterDoor(int rightAfterDoor) {
        this.rightAfterDoor = rightAfterDoor;
    }
}
