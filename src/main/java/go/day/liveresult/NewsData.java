/*
 * Carries five strings for one list row, each with a plain getter and setter. New_Feed sets only
 * title and team1, so the other three stay null there.
 */
package go.day.liveresult;

/**
 * Holds one row. team1 carries the news text in New_Feed.
 */
public class NewsData {

	String hours, title, team1, team2,champ;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setChamp(String champ) {
		this.champ = champ;
	}
	
	public String getTeam2() {
		return team2;
	}

	public void setTeam2(String team2) {
		this.team2 = team2;
	}
	
	public String getTeam1() {
		return team1;
	}

	public String getChamp() {
		return champ;
	}

	public void setTeam1(String team1) {
		this.team1 = team1;
	}

	public String getHours() {
		return hours;
	}

	public void setHours(String hours) {
		this.hours = hours;
	}

}
